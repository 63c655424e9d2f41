/*
 * Presents a paged, filterable list of urgent-case pets. Each filter callback stores its criterion
 * in a field and calls onActionSearch, which clears the list and restarts paging. loadNextPage
 * turns the stored fields into a PetGetUrgentCasesRequest and appends each returned page to mList,
 * which is handed to the view. onCreate resets state, fetches the current user and loads the first
 * page, and onNextPage loads further pages while the server reports one. A generation counter,
 * bumped on each new search, makes callbacks from earlier searches be ignored.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetUrgentCasesRequest
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase

class UrgentCasesListPresenter @Inject constructor(
    private val petLikeUseCase: PetLikeUseCase,
    private val getPetsUrgentCase: GetPetsUrgentCase,
    private val getProfileGetUserUseCase: ProfileGetUserUseCase,
    private val deletePetUseCase: DeletePetUseCase
) : UrgentCasesListContract.Presenter {

    override var view: UrgentCasesListContract.View? = null
    /**
     * True while a page request is outstanding, so onNextPage cannot start a second request for
     * the same page.
     */
    var isLoadingPage = true
    var searchText: String? = null
    var species: Pet.Species? = null
    var breed: Pet.Breed? = null
    var city: City? = null
    var hasNextPage = false
    /**
     * Counts pages already appended; the request asks for currentPage + 1, so 0 means the next
     * request fetches page 1.
     */
    var currentPage = 0
    var size: Pet.Size? = null
    var isSterilized: Boolean? = null
    var disability: Pet.Disability? = null
    var ageRange: Pet.AgeRange? = null
    var color: Pet.Color? = null
    var gender: Pet.Gender? = null
    /**
     * Accumulates every page of the current search; the same list instance is passed to the view
     * on each update.
     */
    var mList = mutableListOf<Pet>()
    var mUser: User? = null
    var filterBreed: Pet.Breed? = null
    var filterSpecies: Pet.Species? = null
    var petToDelete: Pet? = null
    /**
     * Incremented by onActionSearch; each request captures it, and its callback is dropped if a
     * newer search began meanwhile.
     */
    private var requestGeneration = 0


    override fun attach(view: UrgentCasesListContract.View) {
        this.view = view
    }

    override fun onCreate() {
        mList.clear()
        if (mList.isEmpty()) {
            mList.clear()
            this.species = null
            this.breed = null
            this.city = null
            this.currentPage = 0
            this.hasNextPage = true
            this.isLoadingPage = true
            this.mUser = null
            // Fills mUser asynchronously, and a failure leaves it null; ownership marking in
            // loadNextPage uses whatever mUser holds when a page arrives.
            getProfileGetUserUseCase(Unit) {
                it.either({
                }, {
                    mUser = it
                })
            }
            loadNextPage()
        }
    }

    override fun onCreateView() {
        view?.setupView()
        view?.setPets(mList)
    }

    /**
     * Asks for the next page only while the last answer announced one and no page is loading.
     */
    override fun onNextPage() {
        if (hasNextPage && !isLoadingPage) loadNextPage()
    }

    fun loadNextPage(text: String? = null) {
        isLoadingPage = true
        // Captured before the call so the callback can tell whether it still belongs to the
        // current search.
        val generation = requestGeneration
        getPetsUrgentCase(
            PetGetUrgentCasesRequest(
                true,null, currentPage + 1, searchText, null,
                gender?.value, ageRange?.value, isSterilized,
                size?.value, species?.id, breed?.id, disability?.id, color?.id,
                city?.id
            )
        ) request@{ either ->
            if (generation != requestGeneration) return@request
            // Cleared before the result is inspected, so after a failure onNextPage can request
            // the same page again.
            isLoadingPage = false
            either.either({
            }){ result ->
                if (result.data.isNotEmpty()) {
                    view?.showPlaceholder(false)
                    // Flag the pets owned by the current user
                    result.data.forEach { pet ->
                        if (pet.owner?.id == mUser?.id) {
                            pet.isMyPet = true
                        }
                    }
                    // Advanced only on a non-empty page. For example, after page 1 returns items,
                    // currentPage becomes 1 and the next call requests page 2. hasNextPage is then
                    // true only when result.nextPage is non-null and non-empty. An empty page
                    // leaves currentPage and hasNextPage unchanged and shows the placeholder.
                    currentPage++
                    hasNextPage = !result.nextPage.isNullOrEmpty()
                    mList.addAll(result.data)
                    view?.setPets(mList)
                } else {
                    view?.showPlaceholder(true)
                }
            }
        }
    }

    override fun onDestroy() {
        view = null
    }

    override fun onResetClicked() {
        // Clears every filter field and the search text, then restarts from page 1 through
        // onActionSearch.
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

        view?.clearFilters()
        mList.clear()
        onActionSearch()
    }

    override fun onLikeTapped(pet: Pet) {
        petLikeUseCase(pet.id){ either ->
            either.either({}){}
        }
    }

    override fun onPetTapped(pet: Pet) {
        val id = pet.id
        view?.goToPetDetails(pet.id)
    }

    override fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onPetCopyLinkTapped(pet: Pet) {
        view?.copyToClipboard(pet)
    }

    override fun onFilterColorChanged(color: Pet.Color?) {
        this.color = color
        onActionSearch()
    }

    override fun onFilterAgeChanged(ageRange: Pet.AgeRange?) {
        this.ageRange = ageRange
        onActionSearch()
    }

    override fun onFilterSpeciesChanged(species: Pet.Species?) {
        this.species = species
        // A breed chosen under the previous species is dropped.
        this.breed = null
        onActionSearch()
    }

    override fun onFilterBreedChanged(breed: Pet.Breed?) {
        this.breed = breed
        onActionSearch()
    }

    override fun onFilterDisabilityChanged(disability: Pet.Disability?) {
        this.disability = disability
        onActionSearch()
    }

    override fun onFilterSterilizedChanged(isSterilized: Boolean?) {
        this.isSterilized = isSterilized
        onActionSearch()
    }

    override fun onFilterSizeChanged(size: Pet.Size?) {
        this.size = size
        onActionSearch()
    }

    override fun onFiltersGenderChanged(gender: Pet.Gender?) {
        this.gender = gender
        onActionSearch()
    }

    override fun onFilterCityChanged(city: City?) {
        this.city = city
        onActionSearch()
    }

    /**
     * Bumping requestGeneration before loading makes any answer to an earlier request be ignored;
     * the new request is built from the stored filter fields.
     */
    override fun onActionSearch(text: String?, species: Int?, breed: Int?, disability: Int?, color: Int?) {
        // Restart paging from the first page with the current filters
        view?.clearPets()
        requestGeneration++
        currentPage = 0
        mList.clear()
        loadNextPage()
    }

    override fun onSearchTextChanged(text: String) {
        // Only stores the text; it takes effect on the next onActionSearch or page load.
        searchText = text
    }
}
