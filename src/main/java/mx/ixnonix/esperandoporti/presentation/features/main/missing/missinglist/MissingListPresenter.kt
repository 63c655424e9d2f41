/*
 * Drives a screen of lost and found pets that fetches in one of two modes: a paged list search, or
 * a single unpaged search around a chosen city. Each filter callback writes the same value into
 * both the list request and the map request, then clears the view and refreshes, so the two modes
 * stay in step. onRefresh empties the accumulated list, resets the pager and clears the map-done
 * flag before onNextPage picks a mode from isLocationBasedSearch. Every result batch is appended
 * to mPetsLost, and the whole list is handed back to the view. The reward and delete flows keep
 * pending state in fields between a tap and its later callback.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsMapRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase

class MissingListPresenter @Inject constructor(
        private val petLikeUseCase: PetLikeUseCase,
        private val getPetsV2UC: GetPetsV2UC,
        private val getLostPetsForMapUC: GetLostPetsForMapUC,
        private val getProfileGetUserUseCase: ProfileGetUserUseCase,
        private val deletePetUseCase: DeletePetUseCase,
        private val reward: CreateUserReward,
        private val appDialogHelper: AppDialogHelper
) : MissingListContract.Presenter {
    /**
     * Holds a reward returned by the share reward call until checkPointDialog shows it once and
     * then clears it.
     */
    private var rewardAction: UserRewardAction? = null

    override var isInit: Boolean = true
    override var view: MissingListContract.View? = null
    /**
     * Both statuses are requested by default; clearFilters rebuilds the request with the same two
     * statuses.
     */
    var mListRequest: GetPetsRequest = GetPetsRequest().apply { statusList = arrayListOf("find", "lost") }
    var mMapRequest: GetLostPetsMapRequest = GetLostPetsMapRequest.empty()
    /**
     * Accumulates pages across onNextPage calls and is cleared only by onRefresh; onViewReCreated
     * re-sends it without refetching.
     */
    var mPetsLost: MutableList<Pet> = mutableListOf()
    var isLocationBasedSearch: Boolean = false
    /**
     * Keeps the unpaged map search to one request per refresh, even if onNextPage is called again
     * as the list is scrolled.
     */
    var isMapRequestDone: Boolean = false
    /**
     * Blocks overlapping reward requests; the callback resets it on both failure and success.
     */
    private var isSendingReward: Boolean = false
    /**
     * Set when delete is tapped and read when the confirmation arrives; if it is null, -1 is sent
     * as the id.
     */
    var petToDelete: Pet? = null


    override fun attach(view: MissingListContract.View?) = super.attach(view)
    override fun detach() = super.detach()

    override fun init() {
        super.init()
        // Resets the filters so that the first fetch after init uses the default requests.
        clearFilters()
    }

    override fun onViewCreated() {
        onRefresh()
    }

    override fun onViewReCreated() {
        view?.setPets(mPetsLost, getPetsV2UC.hasNextPage)
    }


    override fun onRefresh() {
        // The list, the pager and the map flag are all reset before onNextPage runs, so the first
        // batch replaces old results instead of being appended to them.
        mPetsLost.clear()
        getPetsV2UC.resetPager()
        view?.setRefreshing(true)
        isMapRequestDone = false
        onNextPage()
    }

    override fun onRewardShare() {
        if (isSendingReward) return
        isSendingReward = true

        reward.invoke("EPT_RRSS") { either ->
            isSendingReward = false
            either.either({ view?.handleFailure(it) }) { result ->
                rewardAction = result
                result
            }
        }
    }

    override fun checkPointDialog() {
        rewardAction?.let {
            appDialogHelper.showRewardSuccessDialog(it)
            rewardAction = null

        }
    }

    override fun onNextPage() {
        //Buscar por ubicación no tiene paginador
        if (isLocationBasedSearch) {
            if (!isMapRequestDone) {
                isMapRequestDone = true
                // Cancels any map fetch still running before starting the new one.
                getLostPetsForMapUC.cancelUseCase()
                getLostPetsForMapUC.invoke(mMapRequest) { either ->

                    either.either(
                            { view?.handleFailure(it) },
                            { pets ->
                                mPetsLost.addAll(pets)
                                // Passes false as the has-next-page flag because the location
                                // search returns its results in one call.
                                view?.setPets(mPetsLost, false)
                            }
                    )
                    view?.setRefreshing(false)
                }
            }

        } else {

            //buscar normalmente
            if (getPetsV2UC.isLoading) {
                // Skips the call while a page is in flight so the same page is not requested
                // twice; the refreshing state is left unchanged here.
                return
            }
            // When the pager reports no next page, nothing is fetched.
            if (getPetsV2UC.hasNextPage) {
                getPetsV2UC.invoke(mListRequest) { either ->
                    either.either({ view?.handleFailure(it) }) { pets ->
                        this@MissingListPresenter.mPetsLost.addAll(pets)
                        view?.setPets(mPetsLost, getPetsV2UC.hasNextPage)
                    }
                    view?.setRefreshing(false)
                }
            }
        }

    }

    override fun onSearchTextChanged(text: String) {
        this.mListRequest.name = text
        // The text is only stored in both requests; nothing is fetched until onActionSearch runs.
        mMapRequest.name = text
    }

    override fun onActionSearch() {
        view?.clearPets()
        onRefresh()
    }

    override fun onLikeTapped(pet: Pet) {
        petLikeUseCase(pet.id)
    }

    override fun onPetTapped(pet: Pet) {
        view?.goToPetDetails(pet.id, pet.isMyPet)
    }

    override fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onPetCopyLinkTapped(pet: Pet) {
        view?.copyToClipboard(pet.id.toString())
    }

    override fun onPetEditTapped(pet: Pet) {
        view?.goToUpdatePet(pet)
    }

    override fun onPetDeleteTapped(pet: Pet) {
        this.petToDelete = pet
        view?.showConfirmDelete()
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onPetDeleteConfirm(unit: Unit) {
        deletePetUseCase.invoke(petToDelete?.id ?: -1) { it.either({ view?.handleFailure(it) }) {
            // The view removes the pet using the same id, or -1, that was sent for deletion.
            view?.removePet(petToDelete?.id ?: -1)
        } }
    }

    fun clearFilters() {
        mListRequest = GetPetsRequest().apply { statusList = arrayListOf("find", "lost") }
        mMapRequest = GetLostPetsMapRequest.empty()
        isLocationBasedSearch = false
    }

    /**
     * Resets the presenter's requests, then the view's filter controls, then refetches with the
     * defaults.
     */
    override fun onResetClicked() {
        clearFilters()
        view?.clearFilters()
        onRefresh()
    }

    override fun onFilterColorChanged(color: Pet.Color?) {
        this.mListRequest.colorId = color?.id
        mMapRequest.colorId = color?.id
        onActionSearch()
    }

    override fun onFilterAgeChanged(ageRange: Pet.AgeRange?) {
        this.mListRequest.age = ageRange?.value
        mMapRequest.age = ageRange?.value
        onActionSearch()
    }

    override fun onFilterSpeciesChanged(species: Pet.Species?) {
        this.mListRequest.speciesId = species?.id
        this.mMapRequest.speciesId = species?.id

        // Clears the breed whenever the species changes, so a breed chosen under the previous
        // species is not kept.
        this.mListRequest.breedId = null
        this.mMapRequest.breedId = null
        onActionSearch()
    }

    override fun onFilterBreedChanged(breed: Pet.Breed?) {
        this.mListRequest.breedId = breed?.id
        mMapRequest.breedId = breed?.id
        onActionSearch()
    }

    override fun onFilterDisabilityChanged(disability: Pet.Disability?) {
        this.mListRequest.disabilityId = disability?.id
        mMapRequest.disabilityId = disability?.id
        onActionSearch()
    }

    override fun onFilterSterilizedChanged(isSterilized: Boolean?) {
        this.mListRequest.isSterilized = isSterilized
        mMapRequest.isSterilized = isSterilized
        onActionSearch()
    }

    override fun onFilterSizeChanged(size: Pet.Size?) {
        this.mListRequest.size = size?.value
        mMapRequest.size = size?.value
        onActionSearch()
    }

    override fun onFiltersGenderChanged(gender: Pet.Gender?) {
        this.mListRequest.gender = gender?.value
        mMapRequest.gender = gender?.value
        onActionSearch()
    }

    override fun onFilterCityChanged(city: City?) {
        // A non-null city switches to the location search, and a null city switches back to the
        // paged list.
        isLocationBasedSearch = city != null

        // The view resolves coordinates from a "name , country" string; if it returns null, lat
        // and lng fall back to 0.0.
        val coord = view?.getCoordinatesForCity("${city?.name} , ${city?.countryName}")

        // The search radius is fixed at 10000 meters, whichever city is chosen.
        this.mMapRequest.meters = 10000
        this.mMapRequest.lat = coord?.latitude ?: 0.0
        this.mMapRequest.lng = coord?.longitude ?: 0.0

        this.onActionSearch()
    }

}
