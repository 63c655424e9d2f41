/*
 * Sets the contract between the places-list screen and its presenter. The view shows or hides a
 * placeholder, receives category groups and navigates to a place's details. The presenter receives
 * place taps and the loaded groups.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.Places

interface PlacesListContract {
    interface View : BaseView, OnFailure {
        fun showPlaceHolder(status: Boolean)
        /**
         * Navigation takes only an Int id, so the tapped Places must be turned into its id before
         * this is called.
         */
        fun goToPlaceDetails(idPet: Int)
        fun setPlaces(pets: List<CategoriesPlaces>)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onPlaceTapped(place: Places)
        fun onPlacesAdded(pets: List<CategoriesPlaces>)
        fun onShowPlaceHolder(status: Boolean)
    }
}
