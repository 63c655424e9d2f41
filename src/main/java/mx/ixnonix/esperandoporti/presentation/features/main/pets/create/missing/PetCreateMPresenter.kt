/*
 * Drives a form for creating or editing a pet report: it loads species, disability and color lists
 * into the view, keeps the pet and its image list in memory, and validates and submits the form.
 * On done, form values are copied from the view into mPet and validated. Images not yet uploaded
 * are then uploaded one by one, and only once every image is marked uploaded does it send either a
 * create or an update request. Every call into the view is null-safe, so results that arrive after
 * detach are dropped. onCreate wipes the in-memory state unless the screen is returning from the
 * location selector, which is why onAddLocationTapped sets a flag first.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing

import android.net.Uri
import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateFailure

/**
 * Presenter holding all form state between view recreations; the view is attached with attach and
 * cleared with onDestroy, and async use-case callbacks report back through it.
 */
class PetCreateMPresenter @Inject constructor(
    private val petCreateMissingUC: PetCreateMissingUC,
    private val petUpdateUseCase: PetUpdateUseCase,
    private val fileHelper: FileHelper,
    private val getPetBreedsUseCase: GetPetBreedsUseCase,
    private val getPetColorsUseCase: GetPetColorsUseCase,
    private val getPetDisabilitiesUseCase: GetPetDisabilitiesUseCase,
    private val getPetSpeciesUseCase: GetPetSpeciesUseCase,
    private val imageDeleteUseCase: ImageDeleteUseCase,
    private val imageUploadUseCase: ImageUploadUseCase,
    private val imageUpdateUseCase: ImageUpdateUseCase,
    private val imagePrincipalUseCase: ImagePrincipalUseCase
) : PetCreateMContract.Presenter {

    /**
     * True only after setPetToUpdate; chooses update over create on submit and enables server-side
     * principal image changes.
     */
    var isPetUpdate = false
    /**
     * Set just before opening the location selector so the next onCreate keeps the half-filled pet
     * and images instead of resetting them.
     */
    var isReturningFromLocation = false
    var currentImage: Int? = null
    var mPet: Pet = Pet.empty()
    /**
     * The image the user marked as home, or null if none has been chosen in this session.
     */
    var mImageHome: Image? = null
    var mUriList: MutableList<Uri> = mutableListOf()
    /**
     * Images in display order; both local picks (with a uri and isUpdloaded false) and server
     * images live here, and its order is the order of ids sent on submit.
     */
    var mImageList: MutableList<Image> = mutableListOf()
    override var view: PetCreateMContract.View? = null

    override fun onCreate() {
        // Fresh entry resets everything; a return from the location screen keeps the state, and
        // the flag is cleared afterwards so only one return is honoured.
        if (!isReturningFromLocation) {
            mPet = Pet.empty()
            isPetUpdate = false
            mUriList.clear()
            mImageList.clear()
            mImageHome = null
            currentImage = null
        }
        isReturningFromLocation = false
        getPetSpeciesUseCase(Unit) {
            it.either(
                { view?.handleFailure(it) },
                {
                    view?.setSpecies(it)
                    // The pet is re-applied after each list arrives because the three lookups
                    // finish independently and the view can only select values whose list is
                    // already loaded.
                    mPet?.let { view?.setPetInfo(it) }
                }
            )
        }
        getPetDisabilitiesUseCase(Unit) {
            it.either(
                { view?.handleFailure(it) },
                {
                    view?.setDisabilities(it)
                    mPet?.let { view?.setPetInfo(it) }
                }
            )
        }
        getPetColorsUseCase(Unit) {
            it.either(
                { view?.handleFailure(it) },
                {
                    view?.setColors(it)
                    mPet?.let { view?.setPetInfo(it) }
                }
            )
        }
        view?.setupView()
        view?.setImages(mImageList)
        // Shows the last image; with an empty list this passes -1.
        view?.setImagePage(mImageList.size - 1)
    }

    override fun attach(view: PetCreateMContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        this.view = null
    }

    override fun setPetToUpdate(pet: Pet) {
        isPetUpdate = true
        mPet = pet

        // Server images are marked uploaded so uploadImages skips them and onDeleteImageTapped
        // deletes them remotely.
        pet.images?.forEach {
            it.isUpdloaded = true
        }
        mImageList = pet.images?.toMutableList() ?: mutableListOf()
        view?.setPetInfo(pet)
    }

    override fun onAddLocationTapped() {
        // Form values are captured before leaving, since the view is rebuilt on return and
        // onCreate then re-applies mPet.
        getViewPetInfo()
        isReturningFromLocation = true
        view?.openLocationSelector()
    }

    override fun setPetLocation(lat: Double, lng: Double) {
        // The given lat and lng are stored on the pet
        mPet.latitude = lat
        mPet.longitude = lng
    }

    override fun onDoneTapped() {
        getViewPetInfo()
        // Kotlin's infix and evaluates every operand, so all validators run and each one reports
        // its own failure instead of stopping at the first.
        val validations = validateDescription(mPet.description) and
                validateAge(mPet.age) and
                validateName(mPet.name) and
                validateSpecies(mPet.species?.id) and
                validateBreed(mPet.breed?.id) and
                validateDisability(mPet.disability?.id)
        if (validations) uploadImages()
    }

    /**
     * A detached view yields defaults: empty name and gender, color and species id 0, and null
     * breed and disability.
     */
    fun getViewPetInfo() {
        mPet.name = view?.getName() ?: ""
        mPet.description = view?.getDescription()
        mPet.gender = view?.getGender() ?: ""
        mPet.color = Pet.Color(view?.getColor() ?: 0, "")
        // Age in years plus months as a fraction of a year, e.g. 2 years and 6 months gives 2 + 6
        // × 0.0833… = 2.5.
        mPet.age = (0.08333333333333333) * (view?.getMonths()?.toDouble() ?: 0.0) + (view?.getAge()?.toDouble() ?: 0.0)
        mPet.species = Pet.Species(view?.getSpecies() ?: 0, "")
        mPet.breed = view?.getBreed()?.let { Pet.Breed(it, 0, "") }
        mPet.disability = view?.getDisability()?.let { Pet.Disability(it, "") }
        mPet.sterilized = view?.getSterilized()
        mPet.size = view?.getSize()
    }


    override fun onAddImageTapped() {
        // At most 10 images; the eleventh request reports ImageLimit instead of opening the
        // picker.
        if (mImageList.size >= 10) {
            view?.handleFailure(PetCreateFailure.ImageLimit)
        } else {
            view?.openSingleImageSelector()
        }
    }


    override fun onDeleteImageTapped(page: Int) {
        if (page <= mImageList.size -1) {
            val image = mImageList[page]
            // Uploaded images are removed from the list only after the server confirms deletion,
            // so a failed delete leaves the list unchanged; local images are dropped at once.
            if (image.isUpdloaded) {
                imageDeleteUseCase(ImageDeleteRequest(image.id ?: -1)) {
                    it.either(
                        { view?.handleFailure(it) },
                        {
                            mImageList.remove(image)
                            view?.setImages(mImageList)
                        }
                    )
                }
            } else {
                mImageList.remove(image)
                view?.setImages(mImageList)
            }
        }
    }

    /**
     * page must be a valid index into mImageList. The chosen image is flagged as the only
     * principal and moved to index 0, so a new pet's first submitted id is its home image.
     */
    override fun onImageHomeTapped(page: Int) {
      mImageHome = mImageList[page]
      mImageList.forEach { it.principal = false }
      mImageHome?.principal = true
      moveImageToFirst(mImageHome)
      view?.setImages(mImageList)
      view?.setImagePage(0)
      view?.setHomeTint(true)
      // The server is told only when editing an existing pet and the image is already uploaded;
      // local images carry the flag until submission.
      if (isPetUpdate && !mImageList.isNullOrEmpty()) {
          // Flags are re-applied on success because the list may have been modified while the
          // request was running.
          if (mImageHome?.isUpdloaded == true) {
              imagePrincipalUseCase(ImagePrincipalRequest(mImageHome?.id ?: -1, mPet.id)) {
                  it.either(
                      { view?.handleFailure(it) },
                      {
                          mImageList.forEach { it.principal = false }
                          mImageHome?.principal = true
                      }
                  )
              }
          }
      }
    }

    override fun onImagePageChanged(page: Int) {
        view?.setHomeTint(mImageList[page].principal)
    }

    fun moveImageToFirst(image: Image?) {
        image?.let {
            mImageList.remove(it)
            mImageList.add(0, it)
        }
    }

    /**
     * A new pick starts as an empty Image holding only the uri, not uploaded, and is shown as the
     * last page.
     */
    override fun onImageRetrieved(uri: Uri) {
        val image = Image.empty()
        image.imageUri = uri
        mImageList.add(image)
        view?.setImages(mImageList)
        view?.setImagePage(mImageList.size - 1)
    }

    override fun onPicturesSelected(uris: List<Uri>) {
    }

    override fun validateName(value: String?): Boolean {
        if (value.isNullOrEmpty()) {
            view?.handleFailure(PetCreateFailure.NameEmpty)
            return false
        }
        return true
    }

    override fun validateDescription(value: String?): Boolean {
        if (value.isNullOrEmpty()) {
            view?.handleFailure(PetCreateFailure.DescriptionEmpty)
            return false
        }
        return true
    }

    override fun validateAge(value: Double?): Boolean {
        // Zero is accepted; only a missing or negative age fails.
        if (value == null || value < 0 ) {
            view?.handleFailure(PetCreateFailure.AgeEmpty)
            return false
        }
        return true
    }

    override fun validateColor(value: String?): Boolean {
        return value != null
    }

    /**
     * Unlike name, description and age, this reports no failure to the view when it rejects.
     */
    override fun validateSpecies(value: Int?): Boolean {
        return value != null
    }

    override fun validateBreed(value: Int?): Boolean {
        return true
    }

    override fun validateDisability(value: Int?): Boolean {
        return true
    }

    /**
     * Example: with 3 images of which 1 is uploaded, the dialog shows 1/3, two uploads start, and
     * the second to succeed raises the count to 3 and triggers the single submit.
     */
    fun uploadImages() {
        view?.showUploadingDialog(true, mImageList.count { it.isUpdloaded }, mImageList.size)
        // Nothing pending (including an empty list) means the pet request goes out immediately.
        if (mImageList.count { it.isUpdloaded } == mImageList.size) {
            isPetUpdate?.let {
                if (it) sendPetUpdate()
                else sendPetCreate()
            }
        } else {
            mImageList.forEach { image ->
                if (!image.isUpdloaded) {
                    image.imageUri?.let { uri ->
                        imageUploadUseCase(ImageUploadRequest(uri, false)) {
                            it.either(
                                {
                                    // A failed upload closes the dialog and reports the failure,
                                    // and no pet request is sent from that upload; the other
                                    // uploads continue.
                                    view?.showUploadingDialog(false)
                                    view?.handleFailure(it)
                                },
                                {
                                    it.isUpdloaded = true
                                    // The local Image takes on the server's data (including its
                                    // id) so the id list sent on submit is complete.
                                    image.replace(it)
                                    view?.updateUploadingDialog(mImageList.count { it.isUpdloaded }, mImageList.size)
                                    if (mImageList.count { it.isUpdloaded } == mImageList.size) {
                                        isPetUpdate?.let {
                                            if (it) sendPetUpdate()
                                            else sendPetCreate()
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    fun sendPetCreate() {
        mPet.address = "Calle Ejemplo 100, Colonia Muestra, 00000 Ciudad Ejemplo"
        // Missing values fall back to defaults: empty description, color id 0, age 0.0, size
        // "small", coordinates 0.0, and -1 for an image without id; sterilized travels as the
        // string "true" or "false".
        petCreateMissingUC(
            PetCreateLostRequest(
                mPet.name,
                mPet.description ?: "",
                mPet.gender,
                mPet.color?.id ?: 0,
                mPet.age ?: 0.0,
                mPet.species?.id,
                mPet.breed?.id,
                mPet.disability?.id ,
                if (mPet.sterilized == true) "true" else "false",
                mPet.size ?: "small",
                mImageList.map { it.id ?: -1 },
                latitude = (mPet.latitude ?: 0.0),
                longitude = (mPet.longitude ?: 0.0),
                address = mPet.address
            )
        ) {
            // The dialog is closed before the outcome is handled, so it disappears on both success
            // and failure.
            view?.showUploadingDialog(false)
            it.either(
                { view?.handleFailure(it) },
                { view?.onPetCreated() }
            )
        }
    }

    fun sendPetUpdate(){
        // Carries the pet's id and no location or address, and success calls the same onPetCreated
        // as creation.
        petUpdateUseCase(
            PetUpdateRequest(
                mPet.id,
                mPet.name,
                mPet.description ?: "",
                mPet.gender,
                mPet.color?.id ?: 0,
                mPet.age ?: 0.0,
                mPet.species?.id,
                mPet.breed?.id,
                mPet.disability?.id ,
                if (mPet.sterilized == true) "true" else "false",
                mPet.size ?: "small",
                mImageList.map { it.id ?: -1}
            )
        ) {
            view?.showUploadingDialog(false)
            it.either(
                {
                    view?.handleFailure(it)
                },
                {
                    view?.onPetCreated()
                }
            )
        }
    }

    override fun onSpeciesChanged(speciesId: Int) {
    // Breeds depend on the species, so each change reloads the breed list for that id.
    getPetBreedsUseCase(speciesId) {
        it.either(
            {
                view?.handleFailure(it)
            },
            {
                view?.setBreed(it)
            }
        )
    }
}
}
