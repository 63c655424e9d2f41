/*
 * Keeps one mutable map request that search, viewport and filter events edit in place, and each
 * edit reruns the lost-pets lookup. A run shows progress and cancels the use case first. On
 * success it replaces the cached pets and redraws every marker, and on failure it passes the error
 * to the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsMapRequest
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase

class MissingMapPresenter @Inject constructor(
    private val missingGetPetsUseCase: MissingFindGetPetsUseCase,
    private val getLostPetsForMapUC: GetLostPetsForMapUC) : MissingMapContract.Presenter {

    override var isInit: Boolean = true
    override var view: MissingMapContract.View? = null
    /**
     * Holds the last successful result; init empties it and each success replaces it.
     */
    val mLostPets = mutableListOf<Pet>()
    
    /**
     * The request object is never swapped, only its fields change, so a filter stays in force for
     * later searches until it is reset or overwritten.
     */
    val mMapRequest: GetLostPetsMapRequest = GetLostPetsMapRequest.empty()

    override fun attach(view: MissingMapContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    override fun init() {
        super.init()
        mLostPets.clear()
    }

    override fun onViewCreated() {
        view?.setupMap()
    }

    override fun onViewReCreated() {
    }

    /**
     * This only stores the name; no search runs until onActionSearch.
     */
    override fun onSearchTextChanged(text: String) {
        mMapRequest.name = text
    }

    override fun onActionSearch() {
        makeSearch()
    }

    /**
     * The filters stay as they are; only the search center and radius move.
     */
    override fun updateMap(lat: Double, lng: Double, meters: Int) {
        mMapRequest.lat = lat
        mMapRequest.lng = lng
        mMapRequest.meters = meters
        makeSearch()
    }

    fun makeSearch() {
        view?.showProgress(true)
        getLostPetsForMapUC.cancelUseCase()
        getLostPetsForMapUC.invoke(mMapRequest) {
            it.either({ failure -> view?.handleFailure(failure) }, { pets ->
                mLostPets.clear()
                mLostPets.addAll(pets)
                // Markers are cleared only on success, so after a failure the old markers stay on
                // the map.
                view?.clearMarkers()
                onPetsObtained(mLostPets)
            })
            // This runs after either outcome, so progress is hidden whether the search succeeds or
            // fails.
            view?.showProgress(false)
        }
    }

    override fun onMapReady() {
        view?.showCurrentLocation()
    }

    fun onPetsObtained(petList: List<Pet>) {
        for (pet in petList) {
            // A missing coordinate becomes 0.0: a null latitude with longitude -99.1 is placed at
            // (0.0, -99.1).
            view?.addMarker(pet.latitude ?: 0.0 , pet.longitude ?: 0.0, pet.id, pet.principalImage?.imageUrl)
        }
    }

    override fun onResetClicked() {
        // This clears the name and every filter but keeps lat, lng and meters, so the reset search
        // covers the same map area.
        mMapRequest.apply {
            speciesId = null
            breedId = null
            size = null
            age = null
            name = null
            gender = null
            colorId = null
            disabilityId = null
            isSterilized = null
            cityId = null
        }
        makeSearch()
    }

    override fun onFilterColorChanged(color: Pet.Color?) {
        mMapRequest.colorId = color?.id
        makeSearch()
    }

    override fun onFilterAgeChanged(ageRange: Pet.AgeRange?) {
        mMapRequest.age = ageRange?.value
        makeSearch()
    }

    override fun onFilterSpeciesChanged(species: Pet.Species?) {
        mMapRequest.speciesId = species?.id
        // Any breed chosen under the previous species is dropped on every species change,
        // including a change to null.
        mMapRequest.breedId = null
        makeSearch()
    }

    override fun onFilterBreedChanged(breed: Pet.Breed?) {
        mMapRequest.breedId = breed?.id
        makeSearch()
    }

    override fun onFilterDisabilityChanged(disability: Pet.Disability?) {
        mMapRequest.disabilityId = disability?.id
        makeSearch()
    }

    override fun onFilterSterilizedChanged(isSterilized: Boolean?) {
        mMapRequest.isSterilized = isSterilized
        makeSearch()
    }

    override fun onFilterSizeChanged(size: Pet.Size?) {
        mMapRequest.size = size?.value
        makeSearch()
    }

    override fun onFiltersGenderChanged(gender: Pet.Gender?) {
        mMapRequest.gender = gender?.value
        makeSearch()
    }

    override fun onFilterCityChanged(city: City?) {
        // Choosing a city leaves the request unchanged and only asks the view to move to "name ,
        // country"; a null city does nothing.
        if(city != null) {
            view?.findAddressAndMove("${city.name} , ${city.countryName}")
        }
    }
}
