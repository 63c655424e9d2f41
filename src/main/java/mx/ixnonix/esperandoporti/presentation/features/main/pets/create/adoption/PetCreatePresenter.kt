/*
 * Drives the pet create and edit form: it keeps a mutable draft pet, its image list, location
 * values and cached lookup lists, and pushes them to an optional view. The screen seeds the draft
 * through setPetCreationMode or setPetToUpdate; taps and selections then edit the draft, and
 * lookup lists are fetched through use cases with result-handler objects. onDoneTapped runs every
 * validator and, only when all pass, calls uploadImages. uploadImages sends the pet to the create,
 * lost-pet or update use case chosen by mCreateMode when every image is uploaded, and otherwise
 * starts uploads for the pending ones.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.net.Uri

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetImageUriFromUrl
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateFailure

class PetCreatePresenter @Inject constructor(
        private val petCreateUseCase: PetCreateUseCase,
        private val petCreateMissingUC: PetCreateMissingUC,
        private val petUpdateUseCase: PetUpdateUseCase,
        private val getImageUriFromUrl: GetImageUriFromUrl,
        private val getPetBreedsUseCase: GetPetBreedsUseCase,
        private val getPetColorsUseCase: GetPetColorsUseCase,
        private val getPetDisabilitiesUseCase: GetPetDisabilitiesUseCase,
        private val getPetSpeciesUseCase: GetPetSpeciesUseCase,
        private val imageDeleteUseCase: ImageDeleteUseCase,
        private val imageUploadUseCase: ImageUploadUseCase,
        private val imageUpdateUseCase: ImageUpdateUseCase,
        private val imagePrincipalUseCase: ImagePrincipalUseCase
) : PetCreateContract.Presenter {

    /**
     * Null while no screen is attached; every view call uses ?. so presenter logic keeps running
     * without a view.
     */
    override var view: PetCreateContract.View? = null
    override var isInit: Boolean = true

    /**
     * Draft pet that all tap, selection and done handlers change in place; replaced by init,
     * setPetCreationMode (when given a pet) and setPetToUpdate.
     */
    var mPet: Pet = Pet.empty()
    var isPetUpdate = false

    val mPetUpdateRequest = PetUpdateRequest.empty()
    var mUriList: MutableList<Uri> = mutableListOf()
    /**
     * Ordered images shown in the pager; page indexes from the view index into this list, and
     * index 0 is where the principal image is moved.
     */
    var mImageList: MutableList<Image> = mutableListOf()
    val mPetCreateRequest = PetCreateRequest.empty()

    var currentImage: Int? = null
    var currentImageEdit: Image? = null

    /**
     * Lookup caches, each filled once per presenter; init does not clear them, so later forms
     * reuse them.
     */
    var mColors: MutableList<Pet.Color> = mutableListOf()
    var mSpecies: MutableList<Pet.Species> = mutableListOf()
    var mBreeds: MutableList<Pet.Breed> = mutableListOf()
    var mDisabilities: MutableList<Pet.Disability> = mutableListOf()

    var mImageHome: Image? = null

    /**
     * Chooses both the status written into the draft and which use case uploadImages calls.
     */
    var mCreateMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION

    /**
     * Kept next to mPet's own location fields because createPetMissing reads these rather than the
     * pet's.
     */
    var mLatitude: Double = 0.0
    var mLongitude: Double = 0.0
    var mAddress: String = ""

    /**
     * Resets the draft, images and location for a new form, but keeps mCreateMode,
     * currentImageEdit and the lookup caches.
     */
    override fun init() {
        super.init()
        mPet = Pet.empty()
        isPetUpdate = false
        mUriList.clear()
        mImageList.clear()
        mImageHome = null
        currentImage = null
        mLatitude = 0.0
        mLongitude = 0.0
        mAddress = ""
    }

    override fun onViewCreated() {
        onViewReCreated()
    }

    /**
     * Re-sends the whole draft and image list so a recreated view shows what was already entered.
     */
    override fun onViewReCreated() {
        view?.setupView()
        view?.setPetInfo(mPet)
        view?.setImages(mImageList)
    }

    /**
     * Create modes stamp a status string on the draft; update modes only set isPetUpdate and keep
     * the status of the pet passed in. Images of a given pet are marked uploaded so uploadImages
     * does not send them again.
     */
    override fun setPetCreationMode(petCreateConfig: PetCreateConfing, pet: Pet?) {
        mCreateMode = petCreateConfig

        pet?.let {
            mPet = it
            mImageList.clear()
            it.images?.apply {
                forEach { it.isUpdloaded = true }
                mImageList.addAll(this)
            }
        }

        when (petCreateConfig) {
            PetCreateConfing.CREATE_ADOPTION -> {
                mPet.status = "for_adoption"
            }
            PetCreateConfing.CREATE_ADOPTION_URGENT -> {
                mPet.status = "for_adoption_urgent"
            }
            PetCreateConfing.CREATE_MISSING -> {
                mPet.status = "lost"
            }
            PetCreateConfing.UPDATE_ADOPTION -> {
                isPetUpdate = true
            }
            PetCreateConfing.UPDATE_ADOPTION_URGENT -> {
                isPetUpdate = true
            }
            PetCreateConfing.UPDATE_MISSING -> {
                isPetUpdate = true
            }
            PetCreateConfing.CREATE_OWN -> {
                mPet.status = "registered"
            }
            PetCreateConfing.UPDATE_OWN -> {
                isPetUpdate = true
            }
        }
    }

    /**
     * Unlike setPetCreationMode, this swaps mImageList for a new list copied from the pet's images
     * instead of refilling the old one.
     */
    override fun setPetToUpdate(pet: Pet) {
        isPetUpdate = true
        mPet = pet

        pet.images?.forEach { it.isUpdloaded = true }
        mImageList = pet.images?.toMutableList() ?: mutableListOf()
        mPetUpdateRequest.setPet(pet)
        view?.setPetInfo(pet)
    }

    override fun setPetLocation(lat: Double, lng: Double, address: String) {
        mPet.latitude = lat
        mPet.longitude = lng
        mPet.address = address
        mLatitude = lat
        mLongitude = lng
        mAddress = address
    }

    /**
     * First tap with an empty cache asks the use case for colors; once mColors holds entries the
     * dialog opens from it with no new request.
     */
    override fun onColorTapped() {
        if (mColors.isEmpty()) {
            getPetColorsUseCase.invoke(Unit, ColorTappedResultHandler(this))
        } else {
            view?.showColorDialog(mColors)
        }
    }

    override fun onSpeciesTapped() {
        if (mSpecies.isEmpty()) {
            getPetSpeciesUseCase.invoke(Unit, SpeciesTappedHandler(this))
        } else {
            view?.showSpeciesDialog(mSpecies)
        }
    }

    /**
     * Breeds depend on species, so with no species chosen only a warning is shown and nothing is
     * loaded.
     */
    override fun onBreedTapped() {
        val species = mPet.species?.id

        if (species == null) {
            view?.showBreedWarning()
            return
        }

        if (mBreeds.isEmpty()) {
            getPetBreedsUseCase.invoke(species, BreedTappedResultHandler(this))
        } else {
            view?.showBreedDialog(mBreeds)
        }
    }

    override fun onDisabilityTapped() {
        if (mDisabilities.isEmpty()) {
            getPetDisabilitiesUseCase.invoke(Unit, DisabilityTappedHandler(this))
        } else {
            view?.showDisabilities(mDisabilities)
        }
    }

    /**
     * Out-of-range indexes are ignored through getOrNull, leaving the current value as it is.
     */
    override fun onColorSelected(index: Int) {
        mColors.getOrNull(index)?.let { mPet.color = it }
    }

    /**
     * A new species clears the breed and the breed cache so the next breed tap loads breeds for
     * that species; the breed text is cleared even when the index is out of range.
     */
    override fun onSpeciesSelected(index: Int) {
        mSpecies.getOrNull(index)?.let {
            mPet.species = it
            mPet.breed = null
            mBreeds.clear()
        }

        view?.setBreed("")
    }

    override fun onBreedSelected(index: Int) {
        mBreeds.getOrNull(index)?.let { mPet.breed = it }
    }

    override fun onDisabilitySelected(index: Int) {
        mDisabilities.getOrNull(index)?.let { mPet.disability = it }
    }

    /**
     * Age is stored through setAge from whole years and months.
     */
    override fun onDoneTapped(name: String, description: String, years: Int, months: Int) {
        mPet.apply {
            this.name = name
            this.description = description
            setAge(years.toDouble(), months.toDouble())
        }

        // The infix and on Boolean evaluates both sides, so every validator runs and reports its
        // own failure, rather than stopping at the first one.
        val valid = validateDescription(mPet.description) and
                validateDisability(mPet.disability?.id) and
                validateBreed(mPet.breed?.id) and
                validateSpecies(mPet.species?.id) and
                validateAge(mPet.age) and
                validateColor(mPet.color?.color) and
                validateName(mPet.name) and
                validateImages(mImageList)

        // Only CREATE_MISSING requires a location; UPDATE_MISSING does not check it.
        val finalValid = if (mCreateMode == PetCreateConfing.CREATE_MISSING) {
            valid and validateLocation(mPet.latitude, mPet.longitude)
        } else {
            valid
        }

        if (finalValid)
            uploadImages()
    }

    /**
     * A pair of exactly 0.0 values counts as unset, since that is the default from init; lat 0.0
     * with lng 5.0 passes.
     */
    fun validateLocation(lat: Double?, lng: Double?): Boolean {
        return if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) {
            view?.handleFailure(PetCreateFailure.LocationEmpty)
            false
        } else true
    }

    override fun onGenderSelected(gender: String) {
        mPet.gender = gender
    }

    override fun onSterilizedSelected(isSterilized: Boolean) {
        mPet.sterilized = isSterilized
    }

    /**
     * Stored as text, for example 2 March of a year becomes yyyy-03-02 in that pattern.
     */
    override fun onDateSelected(date: Date) {
        mPet.dateLimit = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * Maps the slider position 0, 1, 2 to small, medium, big; any other value falls back to
     * medium.
     */
    override fun onSizeChanged(progress: Int) {
        mPet.size = when (progress) {
            0 -> "small"
            1 -> "medium"
            2 -> "big"
            else -> "medium"
        }
    }

    /**
     * Ten images is the cap here and in every add path.
     */
    override fun onAddImageTapped() {
        if (mImageList.size >= 10)
            view?.handleFailure(PetCreateFailure.ImageLimit)
        else
            view?.openMultiImageSelector()
    }

    /**
     * A server image that has no originalUri is first fetched as a local Uri; any image with an
     * originalUri opens the editor at once; an image with neither does nothing.
     */
    override fun onImageEditTapped(page: Int) {
        val image = mImageList.getOrNull(page)
        currentImageEdit = image

        if (image != null) {
            if (image.isUpdloaded && image.originalUri == null) {
                onServerImageEdit(image)
            } else if (image.originalUri != null) {
                image.originalUri?.let {
                    view?.editImage(it)
                }
            }
        }
    }

    private fun onServerImageEdit(serverImage: Image) {
        serverImage.imageUrl?.let {
            getImageUriFromUrl.invoke(it, ServerImageEditHandler(this, serverImage))
        }
    }

    /**
     * Clearing imageUrl and isUpdloaded makes the edited picture count as local, so the next
     * uploadImages sends it again.
     */
    override fun onImageEdited(uri: Uri) {
        currentImageEdit?.let { image ->
            image.imageUri = uri
            image.imageUrl = null
            image.isUpdloaded = false
        }

        view?.setImages(mImageList)
    }

    /**
     * Uploaded images go through the delete use case with their id, or -1 when the id is null, and
     * the page is passed to the handler; local images are removed from the list at once.
     */
    override fun onDeleteImageTapped(page: Int) {
        if (page <= mImageList.size - 1) {
            val image = mImageList[page]

            if (image.isUpdloaded)
                imageDeleteUseCase.invoke(ImageDeleteRequest(image.id ?: -1), DeleteImageTappedResultHandler(this, page))
            else {
                mImageList.removeAt(page)
                view?.setImages(mImageList)
            }
        }
    }

    /**
     * Only one image is principal: all flags are cleared, the chosen one is set and moved to index
     * 0, and the pager jumps to it.
     */
    override fun onImageHomeTapped(page: Int) {
        mImageHome = mImageList[page]

        mImageList.forEach {
            it.principal = false
        }

        mImageHome?.apply { principal = true }
        moveImageToFirst(mImageHome)
        view?.setImages(mImageList)
        view?.setImagePage(0)
        view?.setHomeTint(true)
    }

    override fun onImagePageChanged(page: Int) {
        view?.setHomeTint(mImageList[page].principal)
    }

    /**
     * Removing before inserting keeps the image in the list exactly once.
     */
    fun moveImageToFirst(image: Image?) {
        image?.let {
            mImageList.remove(it)
            mImageList.add(0, it)
        }
    }

    override fun onImageRetrieved(uri: Uri) {
        if (mImageList.size < 10) {
            mImageList.add(Image.empty().apply { imageUri = uri })
            view?.setImages(mImageList)
            view?.setImagePage(mImageList.size - 1)
        } else {
            view?.handleFailure(PetCreateFailure.ImageLimit)
        }
    }

    /**
     * URIs beyond the cap are not added and each one reports ImageOverflow; with 8 images and 4
     * picked, 2 are added and 2 failures are reported.
     */
    override fun onMultipleImageRetrieved(uris: List<Uri>) {
        uris.forEach {
            if (mImageList.size < 10)
                mImageList.add(Image.empty().apply { imageUri = it })
            else
                view?.handleFailure(PetCreateFailure.ImageOverflow)
        }

        view?.setImages(mImageList)
        view?.setImagePage(mImageList.size - 1)
    }

    /**
     * The dialog shows uploaded versus total, for example 3 of 5. When all are uploaded the pet is
     * sent; otherwise only images with isUpdloaded false and a non-null imageUri get an upload
     * request, and images with no Uri are skipped.
     */
    fun uploadImages() {
        view?.showUploadingDialog(true, mImageList.count { it.isUpdloaded }, mImageList.size)
        val uploadedImages = mImageList.count { it.isUpdloaded }

        if (uploadedImages == mImageList.size) {
            when (mCreateMode) {
                // Create adoption and create own send mPet without copying mImageList into its
                // images; the other modes copy it first.
                PetCreateConfing.CREATE_ADOPTION, PetCreateConfing.CREATE_ADOPTION_URGENT -> {
                    createPet(mPet)
                }
                PetCreateConfing.UPDATE_ADOPTION, PetCreateConfing.UPDATE_ADOPTION_URGENT -> {
                    mPet.images = mImageList
                    updatePet(mPet)
                }
                PetCreateConfing.CREATE_MISSING -> {
                    mPet.images = mImageList
                    createPetMissing(mPet)
                }
                PetCreateConfing.UPDATE_MISSING -> {
                    mPet.images = mImageList
                    updatePet(mPet)
                }
                PetCreateConfing.CREATE_OWN -> {
                    createPet(mPet)
                }
                PetCreateConfing.UPDATE_OWN -> {
                    mPet.images = mImageList
                    updatePet(mPet)
                }
            }
        } else
            mImageList.forEach {
                if (!it.isUpdloaded) {
                    it.imageUri?.let { uri ->
                        imageUploadUseCase.invoke(ImageUploadRequest(uri, false), UploadImageHandler(it, this))
                    }
                }
            }
    }

    fun createPet(thePet: Pet) {
        petCreateUseCase.invoke(PetCreateRequest.fromPet(thePet), CreatePetResultHandler(this))
    }

    /**
     * Location comes from the presenter fields set by setPetLocation, not from the draft pet.
     */
    fun createPetMissing(thePet: Pet) {
        petCreateMissingUC.invoke(PetCreateLostRequest.fromPet(thePet, mLatitude, mLongitude, mAddress), CreatePetMissingResultHandler(this))
    }

    fun updatePet(thePet: Pet) {
        petUpdateUseCase.invoke(PetUpdateRequest.fromPet(thePet), UpdatePetHandler(this))
    }

    /**
     * Loads breeds for the given species id directly, without checking or filling the mBreeds
     * cache here.
     */
    override fun onSpeciesChanged(speciesId: Int) {
        getPetBreedsUseCase.invoke(speciesId, SpeciesChangedHandler(this))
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

    /**
     * Zero passes; only null or negative ages fail.
     */
    override fun validateAge(value: Double?): Boolean {
        if (value == null || value < 0) {
            view?.handleFailure(PetCreateFailure.AgeEmpty)
            return false
        }

        return true
    }

    /**
     * An empty list reports ImagesEmpty and more than ten reports ImageLimit; 1 to 10 images pass.
     */
    override fun validateImages(images: List<Any>): Boolean {
        if (!images.isNullOrEmpty()) {
            if (images.size > 10) {
                view?.handleFailure(PetCreateFailure.ImageLimit)
                return false
            }
        } else {
            view?.handleFailure(PetCreateFailure.ImagesEmpty)
            return false
        }

        return true
    }

    /**
     * Only null fails; any non-null color string, even empty, passes.
     */
    override fun validateColor(value: String?): Boolean {
        value?.let {

        } ?: run {
            view?.handleFailure(PetCreateFailure.ColorEmpty)
            return false
        }

        return true
    }

    override fun validateSpecies(value: Int?): Boolean {
        value?.let {

        } ?: run {
            view?.handleFailure(PetCreateFailure.SpeciesEmpty)
            return false
        }

        return true
    }

    /**
     * Always passes, so breed is optional for submission.
     */
    override fun validateBreed(value: Int?): Boolean {
        return true
    }

    /**
     * Always passes, so disability is optional for submission.
     */
    override fun validateDisability(value: Int?): Boolean {
        return true
    }
}
