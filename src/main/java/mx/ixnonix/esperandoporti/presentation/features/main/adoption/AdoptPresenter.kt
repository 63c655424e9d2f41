package mx.ixnonix.esperandoporti.presentation.features.main.adoption

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase

/**
 * Drives the adoption list screen. It fetches pages of pets that match the current filter fields,
 * keeps them in one growing list, and turns taps into view navigation or use case calls. Each use
 * case reply is handled in a callback that updates the view, if one is still attached.
 */
class AdoptPresenter
@Inject
constructor(
    private val getPetsV2UC: GetPetsV2UC,
    private val petLikeUseCase: PetLikeUseCase,
    private val deletePetUseCase: DeletePetUseCase,
    private val reward: CreateUserReward,
    private val appDialogHelper: AppDialogHelper
) : AdoptContract.Presenter {

    override var isInit = true
    override var view: AdoptContract.View? = null

    // Holds a reward that has been earned but not yet shown. It is set by onRewardShare's success
    // callback and consumed once by checkPointDialog.
    private var rewardAction: UserRewardAction? = null
    // Blocks a second reward request while one is still in flight. It is cleared in the callback
    // before the result is handled.
    private var isSendingReward = false
    //Filter params
    var breed: Pet.Breed? = null
    // Each filter field is copied into GetPetsRequest on every page fetch. A null field is passed
    // as null.
    var species: Pet.Species? = null
    var size: Pet.Size? = null
    var ageRange: Pet.AgeRange? = null
    var city: City? = null
    var color: Pet.Color? = null
    var gender: Pet.Gender? = null
    var isSterilized: Boolean? = null
    var disability: Pet.Disability? = null
    var searchText: String? = null

    // Keeps every page loaded since the last refresh. The full list, not just the newest page, is
    // handed to the view.
    var mPetsForAdoption = mutableListOf<Pet>()
    // The pet picked for deletion. It must stay set until the delete callback runs, because the
    // callback reads its id again.
    var petToDelete: Pet? = null

    override fun attach(view: AdoptContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    override fun init() {
        super.init()
        // Unlike onResetClicked, this neither touches the view nor starts a search.
        mPetsForAdoption.clear()
        clearFilter()
    }

    override fun onViewCreated() {
        view?.setRefreshing(true)
        //Fetch
        onRefresh()
    }

    override fun checkPointDialog() {
        // Shows the pending reward at most once, then forgets it, so a second checkpoint shows
        // nothing.
        rewardAction?.let {
            appDialogHelper.showRewardSuccessDialog(it)
            rewardAction = null
        }
    }

    override fun onRewardShare() {
        if (!isSendingReward) {
            isSendingReward = true
            reward.invoke(
                "EPT_RRSS"
            ) {
                isSendingReward = false
                it.either(
                    { failure -> view?.handleFailure(failure) },
                    { rewardData ->
                        rewardAction = rewardData
                        rewardData
                    }
                )
            }
        }
    }

    // Redraws from the cached list without fetching, using the pager's current hasNextPage.
    override fun onViewReCreated() {
        view?.apply {
            setPets(mPetsForAdoption, getPetsV2UC.hasNextPage)
        }
    }

    override fun onRefresh() {
        view?.setRefreshing(true)
        // Clears the list before resetting the pager, so the first page does not get appended to
        // stale results.
        mPetsForAdoption.clear()
        getPetsV2UC.apply {
            resetPager()
        }
        onNextPage()
    }

    override fun onNextPage() {
        // Skips the fetch when the pager is on its last page or a request is already loading. A
        // scroll that fires twice therefore sends one request.
        if (!getPetsV2UC.isLastPage &&
            !getPetsV2UC.isLoading
        ) {
            // The status list is fixed to the two adoption statuses. Only the other criteria come
            // from the filter fields.
            getPetsV2UC.invoke(
                GetPetsRequest(
                    statusList = listOf("for_adoption", "for_adoption_urgent"),
                    gender = gender?.value,
                    name = searchText,
                    age = ageRange?.value,
                    size = size?.value,
                    speciesId = species?.id,
                    breedId = breed?.id,
                    isSterilized = isSterilized,
                    colorId = color?.id,
                    disabilityId = disability?.id,
                    cityId = city?.id
                )
            ) { either ->
                either.either(
                    { failure -> view?.handleFailure(failure) },
                    { pets ->
                        mPetsForAdoption.addAll(pets)
                        // The view gets the whole accumulated list, not just this page.
                        view?.setPets(mPetsForAdoption, getPetsV2UC.hasNextPage)
                    }
                )
                // Runs after both success and failure, so the spinner always stops.
                view?.setRefreshing(false)
            }
        }
    }

    override fun onLikeTapped(pet: Pet) {
        petLikeUseCase.invoke(pet.id)
    }

    override fun onAddPetTapped() {
        view?.goToAddPet()
    }

    override fun onPetTapped(pet: Pet) {
        view?.goToPetDetails(pet.id, pet.isMyPet)
    }

    // Search text stays when text is null. For example, typing "Luna" and then changing the color
    // filter still searches "Luna".
    override fun onActionSearch(text: String?) {
        // The filters search again with no text, keeping the one typed.
        searchText = text ?: searchText
        // Empties the view's list before the refresh, which also clears the presenter's list.
        view?.clearPets()
        onRefresh()
    }

    override fun onSearchTextChanged(text: String) {
        // Only stores the text. Nothing is fetched until onActionSearch.
        searchText = text
    }

    override fun onResetClicked() {
        species = null
        breed = null
        size = null
        ageRange = null
        searchText = null
        gender = null
        color = null
        disability = null
        isSterilized = null
        city = null

        // Clears the view's filter controls and lowers the filter flag.
        view?.clearFilters()
        mPetsForAdoption.clear()
        filter = false
        // Called with no text. searchText was just set to null, so it stays null and the search
        // runs unfiltered.
        onActionSearch()
    }

    fun clearFilter() {
        species = null
        breed = null
        size = null
        ageRange = null
        searchText = null
        gender = null
        color = null
        disability = null
        isSterilized = null
        city = null
        mPetsForAdoption.clear()
    }

    // Set true by every filter change and false by onResetClicked.
    var filter = false
    override fun onFilterColorChanged(color: Pet.Color?) {
        this.color = color
        filter = true
        onActionSearch()
    }

    override fun onFilterAgeChanged(ageRange: Pet.AgeRange?) {
        this.ageRange = ageRange
        filter = true
        onActionSearch()
    }

    // Any species change also drops the breed, so an earlier breed choice is never sent together
    // with a new species.
    override fun onFilterSpeciesChanged(species: Pet.Species?) {
        this.species = species
        this.breed = null
        filter = true
        onActionSearch()
    }

    override fun onFilterBreedChanged(breed: Pet.Breed?) {
        this.breed = breed
        filter = true
        onActionSearch()
    }

    override fun onFilterDisabilityChanged(disability: Pet.Disability?) {
        this.disability = disability
        filter = true
        onActionSearch()
    }

    override fun onFilterSterilizedChanged(isSterilized: Boolean?) {
        this.isSterilized = isSterilized
        filter = true
        onActionSearch()
    }

    override fun onFilterSizeChanged(size: Pet.Size?) {
        this.size = size
        filter = true
        onActionSearch()
    }

    override fun onFiltersGenderChanged(gender: Pet.Gender?) {
        this.gender = gender
        filter = true
        onActionSearch()
    }

    override fun onFilterCityChanged(city: City?) {
        this.city = city
        filter = true
        onActionSearch()
    }

    override fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onPetCopyLinkTapped(pet: Pet) {
        // Copies only the pet id, and only when the pet has at least one image.
        if (!pet.images.isNullOrEmpty()) {
            val token = pet.id
            view?.copyToClipboard(token.toString())
        }
    }

    override fun onPetEditTapped(pet: Pet) {
        view?.goToUpdatePet(pet)
    }

    override fun onPetDeleteTapped(pet: Pet) {
        petToDelete = pet
        view?.showConfirmDelete()
    }

    // Falls back to id -1 when no pet is pending.
    override fun onPetDeleteConfirm(unit: Unit) {
        deletePetUseCase.invoke(petToDelete?.id ?: -1) { result ->
            result.either(
                { failure -> view?.handleFailure(failure) },
                { view?.removePet(petToDelete?.id ?: -1) }
            )
        }
    }
}
