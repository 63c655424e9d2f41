/*
 * Drives the places tab. onViewCreated loads the category chips and runs a first unfiltered
 * search. Category taps and the search action update the filters and search again, while typed
 * text is only stored until the action fires. searchPlaces sends the same name and ids to two use
 * cases at once, one feeding the grouped list and the other the map.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.PlacesCategorizedRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase

/**
 * Keeps the search text and the chosen category ids; every search fills both the list page (places
 * grouped by category) and the map page (places without paging).
 */
class PlacesPresenter @Inject constructor(
    private val placesGetPlacesCategoriesUseCase: PlacesGetPlacesCategoriesUseCase,
    private val getPlacesCategorizedUseCase: GetPlacesCategorizedUseCase,
    private val placesUseCase: PlacesGetPlacesNoPagUseCase
) : PlacesContract.Presenter {

    override var view: PlacesContract.View? = null
    override var isInit: Boolean = true
    /**
     * Null until the first text event. When searching, an empty string counts the same as null.
     */
    var searchText: String? = null
    val mCategories = mutableListOf<Int>()

    override fun onViewCreated() {
        placesGetPlacesCategoriesUseCase(Unit) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, { categories ->
                view?.setCategories(categories)
            })
        }
        searchPlaces()
    }

    /**
     * The toolbar and the pages keep their content, so nothing is requested again.
     */
    override fun onViewReCreated() {

    }

    override fun onPlaceCategorieTapped(category: CategoriesPlaces) {
        // A category without an id changes no filter, but it still refreshes the reset button and
        // searches again.
        category.id?.let { id ->
            if (!mCategories.remove(id)) mCategories.add(id)
        }
        // For example, one chip chosen with no text shows the reset button, and tapping that chip
        // again with no text hides it.
        view?.showResetFilters(mCategories.isNotEmpty() || !searchText.isNullOrEmpty())
        searchPlaces()
    }

    override fun onSearchTextChanged(text: String) {
        searchText = text
    }

    override fun onActionSearch(text: String) {
        searchText = text
        searchPlaces()
    }

    override fun clearCategories() {
        // Only the ids are dropped. No search runs and the view is not told.
        mCategories.clear()
    }

    private fun searchPlaces() {
        val name = searchText?.ifEmpty { null }
        // toList sends a copy, so later taps do not change a request that is already in flight.
        getPlacesCategorizedUseCase(PlacesCategorizedRequest(name, mCategories.toList())) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, { categories ->
                view?.setPlacesFiltered(categories)
            })
        }
        placesUseCase(PlacesCategorizedRequest(name, mCategories.toList(), paginable = false)) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, { places ->
                view?.clearMap()
                view?.setPlacesMapFiltered(places)
            })
        }
    }
}
