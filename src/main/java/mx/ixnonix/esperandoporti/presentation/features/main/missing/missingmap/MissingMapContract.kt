/*
 * Defines the contract between the missing-pets map screen and its presenter. The view draws the
 * map, the location and the markers. The presenter also takes pet filter changes through
 * OnPetFilterChanged.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged

interface MissingMapContract {
    interface View : BaseView, Progressable {
        fun setupMap()
        fun showCurrentLocation()
        fun onIMESearch()
        fun findAddressAndMove(address: String)
        /**
         * iconUrl is null when a pet has no principal image.
         */
        fun addMarker(lat: Double, lng: Double, petId: Int, iconUrl: String?)
        fun clearMarkers()
    }

    interface Presenter : BaseFragPresenter<View>, OnPetFilterChanged {
        fun onMapReady()
        fun onSearchTextChanged(text: String)
        fun onActionSearch()
        fun updateMap(lat: Double, lng: Double, meters: Int)
    }
}
