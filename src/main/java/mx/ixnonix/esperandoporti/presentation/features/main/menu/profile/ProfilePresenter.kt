/*
 * Drives the profile screen. It loads the stored user's data and pets, sorts the pets into three
 * lists and pushes the list for the current tab to the view. Reward levels load separately and are
 * cached for the rewards tab. Carousel actions, deletes and status changes call their use cases
 * and then run requestInfo again. That reload refreshes all three lists and shows the current tab
 * again. Picture and banner changes show the local image at once, then upload it with a user
 * update.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.net.Uri
import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase
import mx.ixnonix.esperandoporti.domain.usecases.toUser
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselAction
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Presenter for the signed-in user's own profile: user data and pets from the stored user id, the
 * reward levels, and the pet actions of the carousel.
 */
class ProfilePresenter @Inject constructor(
    private val fileHelper: FileHelper,
    private val getUserAndPetsUC: GetUserAndPetsUC,
    private val preferencesHelper: PreferencesHelper,
    private val profileUpdateUserInfoUseCase: ProfileUpdateUserInfoUseCase,
    private val deletePetUseCase: DeletePetUseCase,
    private val petUpdateUseCase: PetUpdateUseCase,
    private val markFoundMyPetUseCase: MarkFoundMyPetUseCase,
    private val getRewardLevelsInfo: GetRewardLevelsInfo
) : ProfileContract.Presenter {
    override var view: ProfileContract.View? = null
    override var isInit = true
    /**
     * The last loaded user. It is null until requestInfo succeeds, and onUserEditTapped does
     * nothing while it is null.
     */
    var mUser: User? = null
    /**
     * The selected tab. onTabChanged and setCurrentTab update it, and requestInfo and
     * onAddPetTapped read it.
     */
    var mCurrentPage: PetCarouselTab = PetCarouselTab.OWN_PETS
    /**
     * Three lists filled from the latest response. They are cleared and refilled on each
     * successful load, so the view gets the same list instances each time.
     */
    val mAdoptionsPet: MutableList<Pet> = mutableListOf()
    val mMyPets: MutableList<Pet> = mutableListOf()
    val mMissingPets: MutableList<Pet> = mutableListOf()
    /**
     * The reward levels from the last successful fetch. It stays empty until
     * refreshRewardLevelInfo succeeds.
     */
    var mRewardLevelsInfo: List<RewardLevel> = listOf()

    /**
     * Restores the saved tab, then starts the user and reward loads in parallel.
     */
    override fun onViewCreated() {
        view?.setCurrentTab(mCurrentPage)
        requestInfo()
        refreshRewardLevelInfo()
    }

    /**
     * Does the same work as onViewCreated, so a recreated view gets the current tab and fresh
     * data.
     */
    override fun onViewReCreated() {
        view?.setCurrentTab(mCurrentPage)
        requestInfo()
        refreshRewardLevelInfo()
    }

    fun refreshRewardLevelInfo() {
        // The result is cached before it is pushed to the view, so later visits to the rewards tab
        // can show it without fetching again.
        getRewardLevelsInfo.invoke(Unit) { result ->
            result.either(
                { view?.handleFailure(it) },
                { rewardLevels ->
                    mRewardLevelsInfo = rewardLevels
                    view?.setRewardLevelInfo(mRewardLevelsInfo)
                }
            )
        }
    }

    fun requestInfo() {
        view?.showProgress(true)
        // Loads by the user id stored in preferences. The progress indicator is hidden before
        // success or failure is handled.
        getUserAndPetsUC.invoke(GetUserAndPetsRequest(preferencesHelper.getUserId())) { result ->
            view?.showProgress(false)
            result.either({ view?.handleFailure(it) }, { userAndPetsResponse ->
                mUser = userAndPetsResponse.toUser()
                mUser?.let { user ->
                    view?.showUserInfo(user)
                    // Without an email the profile is incomplete and the banner asks to edit it
                    view?.showWarningBanner(user.email.isNullOrEmpty())
                }

                // The lists are cleared before refilling, so repeated reloads do not add the same
                // pets twice.
                mMyPets.clear()
                mAdoptionsPet.clear()
                mMissingPets.clear()

                userAndPetsResponse.pets?.let { pets ->
                    pets.petsForAdoption?.let { mAdoptionsPet.addAll(it) }
                    pets.petsForAdoptionUrgent?.let { mAdoptionsPet.addAll(it) }

                    pets.petsRegistered?.let { mMyPets.addAll(it) }
                    pets.petsFind?.let { mMyPets.addAll(it) }

                    pets.petsLost?.let { mMissingPets.addAll(it) }
                }
                // Shows the reloaded list for the tab that is selected now.
                onTabChanged(mCurrentPage)
            })
        }
    }

    /**
     * Pushes only the list for the chosen tab. The rewards tab gets the cached levels and no new
     * fetch.
     */
    override fun onTabChanged(position: PetCarouselTab) {
        mCurrentPage = position
        when (position) {
            PetCarouselTab.OWN_PETS -> view?.setMyPets(mMyPets)
            PetCarouselTab.ADOPTION_PETS -> view?.setAdoptionPets(mAdoptionsPet)
            PetCarouselTab.MISSING_PETS -> view?.setMissingPets(mMissingPets)
            PetCarouselTab.REWARDS -> view?.setRewardLevelInfo(mRewardLevelsInfo)
        }
        // The add button creates a pet for the tab shown, so the rewards tab has none
        view?.showFab(position != PetCarouselTab.REWARDS)
    }

    /**
     * Records the tab and moves the view to it, but pushes no list itself.
     */
    override fun setCurrentTab(position: PetCarouselTab) {
        mCurrentPage = position
        view?.setCurrentTab(position)
    }

    override fun setStatusPet(statusPet: ProfilePagerAdapter.ProfileStatusPets) {
        setCurrentTab(
            when (statusPet) {
                ProfilePagerAdapter.ProfileStatusPets.OWN -> PetCarouselTab.OWN_PETS
                ProfilePagerAdapter.ProfileStatusPets.MISSING -> PetCarouselTab.MISSING_PETS
                ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> PetCarouselTab.ADOPTION_PETS
            }
        )
    }

    /**
     * Each action goes either to a view call or to a use case. Status changes, found and delete
     * reload everything on success.
     */
    override fun OnPetCarouselAction(action: PetCarouselAction, pet: Pet?) {
        // An empty carousel has no current pet to act on
        val thePet = pet ?: return
        when (action) {
            PetCarouselAction.SHARE_PET -> onPetShareWith(thePet, shareTypeOf(thePet))
            PetCarouselAction.COPY_LINK_PET -> view?.copyLinkPet(thePet)
            PetCarouselAction.EDIT_PET -> view?.goToUpdatePet(thePet)
            PetCarouselAction.DELETE_PET -> view?.deletePetConfirmation(thePet)
            // A pet is marked missing through the location screen rather than by a direct status
            // update here.
            PetCarouselAction.SET_PET_AS_MISSING -> view?.goToPetLocationSet(thePet)
            PetCarouselAction.SET_PET_AS_FOR_ADOPTION -> updatePetStatus(thePet, Pet.FOR_ADOPTION)
            PetCarouselAction.SET_PET_AS_ADOPTED -> updatePetStatus(thePet, Pet.ADOPTED)
            PetCarouselAction.SET_PET_AS_OWN -> updatePetStatus(thePet, Pet.REGISTERED)
            // Found uses its own use case instead of updatePetStatus. On success it reloads in the
            // same way.
            PetCarouselAction.SET_PET_AS_FOUND -> {
                view?.showProgress(true)
                markFoundMyPetUseCase(thePet.id) {
                    view?.showProgress(false)
                    it.either({ failure -> view?.handleFailure(failure) }, { requestInfo() })
                }
            }
        }
    }

    /**
     * For example, FOR_ADOPTION_URGENT maps to ADOPTION. REGISTERED, ADOPTED and any other status
     * fall through to OWN.
     */
    private fun shareTypeOf(pet: Pet): ShareHelper.PetShareType = when (pet.status) {
        Pet.LOST -> ShareHelper.PetShareType.MISSING
        Pet.FOUND -> ShareHelper.PetShareType.FIND
        Pet.FOR_ADOPTION, Pet.FOR_ADOPTION_URGENT -> ShareHelper.PetShareType.ADOPTION
        else -> ShareHelper.PetShareType.OWN
    }

    /**
     * Sends a request that carries only the pet id and the new status.
     */
    private fun updatePetStatus(pet: Pet, status: String) {
        view?.showProgress(true)
        petUpdateUseCase(PetUpdateRequest(id = pet.id, status = status)) {
            view?.showProgress(false)
            // Reloaded so the pet moves to the tab of its new status
            it.either({ failure -> view?.handleFailure(failure) }, { requestInfo() })
        }
    }

    override fun onPetShareWith(pet: Pet, tp: ShareHelper.PetShareType) {
        view?.sharePet(pet, tp)
    }

    /**
     * Called after the view's confirmation. On success the reload drops the pet from its tab.
     */
    override fun onConfirmPetDelete(pet: Pet) {
        view?.showProgress(true)
        deletePetUseCase(pet.id) {
            view?.showProgress(false)
            it.either({ failure -> view?.handleFailure(failure) }, { requestInfo() })
        }
    }

    /**
     * The pet to create depends on the selected tab. The rewards tab does nothing.
     */
    override fun onAddPetTapped() {
        when (mCurrentPage) {
            PetCarouselTab.OWN_PETS -> view?.goToCreateOwnPet()
            PetCarouselTab.ADOPTION_PETS -> view?.goToCreateAdoptionPet()
            PetCarouselTab.MISSING_PETS -> view?.goToCreateLostReport()
            PetCarouselTab.REWARDS -> {}
        }
    }

    override fun onUserEditTapped() {
        mUser?.let { view?.navToEditUser(it) }
    }

    /**
     * The cropped image shows at once, and on success the uploaded URL replaces it.
     */
    override fun onProfilePictureChanged(uri: Uri) {
        // The cropped image shows at once; the uploaded URL replaces it on success
        view?.setUserProfilePicture(uri)
        // If the file cannot be read, userImage is null and the update is still sent.
        updateUser(UserUpdateRequest.empty().apply { userImage = toRequestBody(uri) }) { user ->
            view?.setUserProfilePicture(user.userPictureUrl)
        }
    }

    override fun onProfileBannerChanged(uri: Uri) {
        view?.setUserProfileBanner(uri)
        updateUser(UserUpdateRequest.empty().apply { userBanner = toRequestBody(uri) }) { user ->
            view?.setUserProfileBanner(user.userBannerUrl)
        }
    }

    /**
     * Reads the whole file into memory and closes the stream. The result is null when the stream
     * cannot be opened. An unparseable media type leaves the body with no media type.
     */
    private fun toRequestBody(uri: Uri): RequestBody? =
        fileHelper.uriToInputStream(uri)?.use { it.readBytes() }
            ?.toRequestBody(fileHelper.getMediaType(uri).toMediaTypeOrNull())

    /**
     * A shared helper that shows progress, runs the update, sends failures to the view and passes
     * the updated user to onUpdated.
     */
    private fun updateUser(request: UserUpdateRequest, onUpdated: (User) -> Unit) {
        view?.showProgress(true)
        profileUpdateUserInfoUseCase(request) {
            view?.showProgress(false)
            it.either({ failure -> view?.handleFailure(failure) }, onUpdated)
        }
    }
}
