/*
 * Drives the missing-pets list screen: it keeps the current search criteria, loads results page by
 * page through the missing-pets use case, and pushes the accumulated list to the attached view.
 * Every search or filter change resets paging and the list, then requests page one again with all
 * current criteria. A counter tags each request so that only the latest response updates paging
 * state and the view. On creation the user's profile is fetched and later used to flag that user's
 * own pets.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsFindRequest
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase

class MissingPresenter @Inject constructor(
    private val petLikeUseCase: PetLikeUseCase,
    private val missingGetPetsUseCase: MissingFindGetPetsUseCase,
    private val getProfileGetUserUseCase: ProfileGetUserUseCase,
    private val deletePetUseCase: DeletePetUseCase
) : MissingContract.Presenter {

    /**
     * Current search criteria, read fresh into every page request by value or id; a null criterion
     * is passed as null.
     */
    var species: Pet.Species? = null
    var breed: Pet.Breed? = null
    var size: Pet.Size? = null
    var ageRange: Pet.AgeRange? = null
    var gender: Pet.Gender? = null
    var color: Pet.Color? = null
    var disability: Pet.Disability? = null
    var isSterilized: Boolean? = null
    var city: City? = null
    var searchText: String? = null
    var filterSpecies: Pet.Species? = null
    var filterBreed: Pet.Breed? = null

    /**
     * Counts pages already loaded; the next request asks for currentPage + 1, so after a reset to
     * 0 it asks for page 1, and after two successful loads for page 3.
     */
    var currentPage = 0
    var hasNextPage = false
    /**
     * Starts true, so scroll-triggered loads are ignored until the first response clears it.
     */
    var isLoadingPage = true
    /**
     * Set true by any single filter change and back to false only by onResetClicked.
     */
    var filter = false
    /**
     * Incremented on every request; each callback compares its captured copy against it to drop
     * superseded responses.
     */
    private var pageRequest = 0

    override var view: MissingContract.View? = null

    var mList: MutableList<Pet> = mutableListOf()
    var mUser: User? = null

    override fun attach(view: MissingContract.View) {
        this.view = view
    }

    override fun onCreate() {
        mList.clear()
        if (mList.isEmpty()) {
            mList.clear()
            isLoadingPage = true
            hasNextPage = true
            currentPage = 0
            species = null
            breed = null
            mUser = null
            // Until this callback sets mUser it stays null, and pets loaded meanwhile are not
            // flagged as the user's own.
            getProfileGetUserUseCase(Unit) {
                it.either({
                }, {
                    mUser = it
                })
            }

            clearFilter()
        }
    }

    override fun onCreateView() {
        view?.setupView()
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onLoadNextPage(unit: Unit) {
        // A load in flight, or the initial state before any response, blocks further page loads;
        // hasNextPage then decides whether more pages exist.
        if (isLoadingPage) return
        if (hasNextPage) {
            isLoadingPage = true
            loadNextPage()
        }
    }

    fun loadNextPage(text: String? = null) {
        isLoadingPage = true
        view?.showProgress(true)
        val request = ++pageRequest

        missingGetPetsUseCase.invoke(
            PetGetMissingsFindRequest(
                null,
                currentPage + 1,
                searchText,
                null,
                gender?.value,
                ageRange?.value,
                isSterilized,
                size?.value,
                species?.id,
                breed?.id,
                disability?.id,
                color?.id
            )
        ) {
            // Responses to requests superseded by a newer one are ignored.
            if (request != pageRequest) return@invoke
            // Cleared before the result is examined, so a failure also hides the progress
            // indicator and unblocks later page loads.
            isLoadingPage = false
            view?.showProgress(false)
            it.either(
                { failure ->

                }, { response ->
                    // Flag the pets that belong to the current user
                    response.data.map { pet ->
                        val owner = pet
                        // Only pets with a known owner id matching the current user are marked.
                        if (mUser != null && owner.owner?.id == mUser?.id) {
                            // Sets the flag on the pet object itself before it is added to mList.
                            pet.isMyPet = true
                        }
                    }

                    // Paging advances only on success, so a failed page is requested again next
                    // time; hasNextPage is true only when nextPage is a non-empty string.
                    currentPage++
                    hasNextPage = !response.nextPage.isNullOrEmpty()
                    mList.addAll(response.data)
                    view?.setPets(mList)
                    response
                }
            )
        }
    }

    override fun onDestroy() {
        // All view calls use safe calls, so responses arriving after detach still update state but
        // reach no view.
        view = null
    }

    override fun onActionSearch(
        text: String?,
        species: Int?,
        breed: Int?,
        disability: Int?,
        color: Int?
    ) {
        // Clears the view, paging and the list, so the following load starts again from page 1
        // with the current criteria.
        view?.clearPets()
        currentPage = 0
        mList.clear()
        view?.showPlaceHolder(false)
        loadNextPage(text)
    }

    override fun onLikeTapped(pet: Pet) {
        petLikeUseCase.invoke(pet.id) {
            it.either({ failure -> }, {})
        }
    }

    override fun onPetTapped(pet: Pet) {
        TODO("not implemented")
    }

    override fun onPetShareTapped(pet: Pet) {
        TODO("not implemented")
    }

    override fun onPetCopyLinkTapped(pet: Pet) {
        TODO("not implemented")
    }

    override fun onPetEditTapped(pet: Pet) {
        TODO("not implemented")
    }

    override fun onPetDeleteTapped(pet: Pet) {
        TODO("not implemented")
    }

    override fun onPetDeleteConfirm(unit: Unit) {
        TODO("not implemented")
    }

    /**
     * Only stores the text; no request is made until a search or filter change runs
     * onActionSearch.
     */
    override fun onSearchTextChanged(text: String) {
        searchText = text
    }

    override fun onAddFabTapped() {
        view?.navToCreateMissingPet()
    }

    /**
     * Unlike clearFilter, this also clears the view's filter controls, resets the filter flag and
     * immediately reloads page 1 with no criteria.
     */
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
        view?.clearFilters()
        mList.clear()
        filter = false
        city = null
        onActionSearch()
    }

    /**
     * Resets criteria and paging without touching the view or starting a load.
     */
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
        currentPage = 0
        mList.clear()
    }

    /**
     * Each filter handler stores its one value, marks filtering active and reruns the search from
     * page 1, keeping all other criteria.
     */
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

    override fun onFilterSpeciesChanged(species: Pet.Species?) {
        this.species = species
        // Changing species always drops the selected breed, so the search that follows runs with
        // no breed criterion.
        breed = null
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
}
