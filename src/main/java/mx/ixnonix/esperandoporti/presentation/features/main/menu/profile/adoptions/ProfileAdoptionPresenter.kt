/*
 * Shows the signed-in user's pets for one profile tab (own, missing or adoption) and carries out
 * the actions a user takes on each pet. The view is set by attach and the tab by setStatusPet.
 * onCreate then loads the user, and requestData picks the list request that matches the tab. Every
 * action calls a use case whose callback sends failures to view.handleFailure. Deleting and
 * marking lost take two steps: the pet is stored in petToDelete or mPetToLost, and a later call
 * acts on it. onDestroy sets view to null, so callbacks that arrive later do nothing because of
 * the safe calls.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetAdoptionsRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfilePagerAdapter

class ProfileAdoptionPresenter @Inject constructor(
    private val getPetsUC: GetPetsUC,
    private val setPetLostUC: SetPetLostUC,
    private val profileGetUserUseCase: ProfileGetUserUseCase,
    private val adoptionGetPetsUseCase: AdoptionGetPetsUseCase,
    private val deletePetUseCase: DeletePetUseCase,
    private val petUpdateUseCase: PetUpdateUseCase,
    private val missingFindGetPetsUseCase: MissingFindGetPetsUseCase,
    private val markFoundMyPetUseCase: MarkFoundMyPetUseCase
) : ProfileAdoptionContract.Presenter {
    override var view: ProfileAdoptionContract.View? = null
    /**
     * Null until setStatusPet runs. While it is null, onAddPetTapped, showBtns and requestData do
     * nothing.
     */
    var statusPets: ProfilePagerAdapter.ProfileStatusPets? = null
    var mPetToLost: Pet? = null
    /**
     * Set only by the user request in onCreate. Before that, requestData sends a null user id.
     */
    var mUser: User? = null
    var petToDelete:Pet? = null
    override fun attach(view: ProfileAdoptionContract.View) {
        this.view = view

    }


    override fun onCreate() {
        view?.setupView()
        // The user is loaded first because every list request below filters by mUser?.id.
        profileGetUserUseCase(Unit) {
            it.either({ view?.handleFailure(it) }){ user: User ->
                mUser = user
                requestData()
            }
        }
    }

    override fun setStatusPet(statusPet: ProfilePagerAdapter.ProfileStatusPets) {
        this.statusPets = statusPet
    }

    override fun onDestroy() {
        view = null
    }

    override fun onPetTapped(pet: Pet) {
        view?.showPetDetails(pet)
    }

    override fun onAddPetTapped() {
        when(statusPets){
            ProfilePagerAdapter.ProfileStatusPets.OWN -> view?.goToCreatePet()
            ProfilePagerAdapter.ProfileStatusPets.MISSING -> view?.goToCreateLostReport()
            ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> view?.goToCreatePet()
            null -> {}
        }
    }

    override fun showBtns() {
        when(statusPets){
            ProfilePagerAdapter.ProfileStatusPets.OWN -> view?.showPetMissingBtn()
            ProfilePagerAdapter.ProfileStatusPets.MISSING -> view?.showPetMissingBtn()
            ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> view?.showPetAdoptedBtn()
            null -> {}
        }
    }

    override fun requestData() {
        // OWN asks for the statuses "registered" and "find", MISSING asks only for "lost", and
        // both read page 1 of the result's data. ADOPTION uses its own use case, whose result is
        // passed to the view directly.
        when(statusPets){
            ProfilePagerAdapter.ProfileStatusPets.OWN -> {

                getPetsUC(GetPetsRequest(listOf("registered", "find"), mUser?.id, 1)){
                    // Progress is hidden on success and on failure alike. requestData never shows
                    // progress itself; only onDeleteConfirm does.
                    view?.showProgress(false)
                    it.either({ view?.handleFailure(it) }){
                        view?.setPetList(it.data)
                    }
                }
            }
            ProfilePagerAdapter.ProfileStatusPets.MISSING -> {
                getPetsUC(GetPetsRequest(listOf("lost"), mUser?.id, 1)){
                    view?.showProgress(false)
                    it.either({ view?.handleFailure(it) }){
                        view?.setPetList(it.data)
                    }
                }
            }
            ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> {
                adoptionGetPetsUseCase(PetGetAdoptionsRequest(mUser?.id, 1)){
                    view?.showProgress(false)
                    it.either({ view?.handleFailure(it) }){
                        view?.setPetList(it)
                    }
                }
            }
            null -> {}
        }

    }

    override fun onEditTapped(pet: Pet) {
        view?.goToUpdatePet(pet)
    }

    override fun onShareTapped(pet: Pet, tp:ShareHelper.PetShareType) {
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onCopyLinkTapped(pet: Pet) {
        // Copying happens only when the pet has at least one image, and the text copied is just
        // the pet id.
        if (!pet.images.isNullOrEmpty()) {
            view?.copyToClipboard(pet.id.toString())
        }
    }

    override fun onDeleteTapped(pet: Pet) {
        petToDelete= pet
        view?.deletePetConfirmation()
    }

    override fun onDeleteConfirm(unit: Unit) {
        view?.showProgress(true)
        // Acts on the pet stored by onDeleteTapped. The unit argument is not used.
        petToDelete?.let { pet ->
            deletePetUseCase(pet.id) {
                view?.showProgress(false)
                it.either({ view?.handleFailure(it) }) {
                    // After a successful delete, the current tab's list is fetched again.
                    requestData()
                }
            }
        }
    }

    override fun onMarkAsAdoptedTapped(pet: Pet) {
        petUpdateUseCase(
            PetUpdateRequest(
                id = pet.id,
                status = "adopted"
            )
        ) {
            it.either({ view?.handleFailure(it) }) {
                // The tapped pet's status is changed in place, so the item on screen shows the
                // change without a reload.
                pet.status = "adopted"
                view?.disablePetBtn("Mascota adoptada",R.color.red)

            }
        }
    }

    override fun onMarkAsFindTapped(pet: Pet) {
        markFoundMyPetUseCase(pet.id) {
            it.either({ view?.handleFailure(it) }) {
                // The report dialog uses the pet returned by the server, while the status below is
                // set on the tapped pet.
                it.pet?.let { pet ->
                    view?.showDialogReport(pet, ShareHelper.PetShareType.FIND)
                }

                pet.status = "find"
                view?.disablePetBtn("Mascota encontrada",R.color.red)
            }
        }
    }

    override fun onMarkAsLostTapped(pet: Pet) {
        // Only remembers the pet. setPetLost later takes the pet id from its own argument and uses
        // mPetToLost just for the report dialog.
        mPetToLost = pet
    }

    override fun setPetLost(petId: Int, lat: Double, lon: Double, address: String) {
        setPetLostUC(
            SetPetLostRequest(
            petId,
            lat,
            lon,
            address
        )
        ) {
            it.either({ view?.handleFailure(it) }) {
                // The view is refreshed before the missing-pet report dialog opens. The dialog is
                // skipped if onMarkAsLostTapped never stored a pet.
                view?.refreshChanges()
                mPetToLost?.let { view?.showDialogReport(it, ShareHelper.PetShareType.MISSING) }
            }
        }
    }
}
