package mx.ixnonix.esperandoporti.presentation.features.main.places

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.Places

/**
 * Contract between the places tab screen and its presenter; the presenter holds the search text
 * and the chosen categories and hands results to the list and map pages through the view.
 */
interface PlacesContract {
    interface View : BaseView {
        fun setCategories(placesCategories: List<CategoriesPlaces>)
        fun reloadPlaceList(place: String)
        fun showResetFilters(show: Boolean)
        fun setPlacesFiltered(placesCategories: List<CategoriesPlaces>)
        fun setPlacesMapFiltered(places: List<Places>)
        fun clearMap()
    }

    interface Presenter : BaseFragPresenter<View> {
        /**
         * A tap selects the category, a second tap on it drops it; the places are searched again.
         */
        fun onPlaceCategorieTapped(category: CategoriesPlaces)
        /**
         * Only stores the text. The search runs on onActionSearch or on the next category tap.
         */
        fun onSearchTextChanged(text: String)
        fun onActionSearch(text: String)
        /**
         * Drops the chosen categories without searching again or updating the reset button.
         */
        fun clearCategories()
    }
}
