/*
 * Drives the screen that lists the current user's missing pets: it loads the user first, then
 * fetches page 1 of that user's missing pets and pushes them to the attached view. Tap handlers
 * pass pets to the view for details, editing, sharing or copying the first image URL. Deletion
 * takes two steps: the pet is stored, confirmation is asked, and the list reloads on success.
 * Callbacks go through the nullable view, so results arriving after onDestroy are dropped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase

class ProfileMissingPresenter @Inject constructor(
    private val profileGetUserUseCase: ProfileGetUserUseCase,
    private val missingGetPetsUseCase: MissingGetPetsUseCase,
    private val deletePetUseCase: DeletePetUseCase,
    private val petUpdateUseCase: PetUpdateUseCase) : ProfileMissingContract.Presenter {

    override var view: ProfileMissingContract.View? = null

    /**
     * Filled only by the user fetch in onCreate and read by requestData for the user id.
     */
    var mUser: User? = null

    /**
     * Set by onDeleteTapped and read by onDeleteConfirm; if it is null, confirming starts no
     * deletion.
     */
    var petToDelete: Pet? = null

    override fun attach(view: ProfileMissingContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
        // The pet list is loaded only inside the success branch, because requestData needs mUser
        // to be set first.
        profileGetUserUseCase(Unit) { result ->
            result.either(
                { failure -> view?.handleFailure(failure) },
                {
                    mUser = it
                    requestData()
                })
        }
    }

    override fun onDestroy() {
        view = null
    }

    override fun onPetTapped(pet: Pet) {
        view?.showPetDetails(pet)
    }

    override fun requestData() {
        missingGetPetsUseCase(
            PetGetMissingsRequest(
                userId = mUser?.id,
                page = 1
            )
        ) { result ->
            result.either(
                { failure -> view?.handleFailure(failure) },
                { view?.setPetList(it.data) })
        }
    }

    override fun onEditTapped(pet: Pet) {
        view?.goToUpdatePet(pet)
    }

    override fun onShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        // Builds three lines: the name, the first image URL or a placeholder, and the description
        // or a placeholder.
        view?.sharePetAdoption("${pet.name}\n${if (pet.images.isNullOrEmpty()) "- sin imagen -" else pet.images!![0].imageUrl}\n${pet.description ?: "- sin descripción -"}", tp)
    }

    override fun onCopyLinkTapped(pet: Pet) {
        if (!pet.images.isNullOrEmpty()) {
            // Nothing is copied when the pet has no images.
            view?.copyToClipboard(pet.images!![0].imageUrl ?: "")
        }
    }

    override fun onDeleteTapped(pet: Pet) {
        petToDelete = pet
        view?.deletePetConfirmation()
    }

    override fun onDeleteConfirm(unit: Unit) {
        view?.showProgress(true)
        petToDelete?.let {
            deletePetUseCase(it.id) { result ->
                view?.showProgress(false)
                result.either(
                    { failure ->
                        view?.handleFailure(failure)
                    },
                    {
                        // Reloads page 1 so the list reflects the deletion.
                        requestData()
                    }
                )
            }
        }
    }

    override fun onMarkAsAdoptedTapped(pet: Pet) {
        petUpdateUseCase(PetUpdateRequest(
            id = pet.id,
            status = "adopted"
        )) { result ->
            result.either(
                { view?.handleFailure(it) },
                { view?.disablePetAdoptedBtn() }
            )
        }

    }


}
