/*
 * Pairs a map screen with its presenter: the presenter holds the places and tells the view to
 * prepare the map, draw or clear markers, while the view reports readiness back through
 * OnMapReady.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap

import android.content.Context
import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Places

interface PlacesMapContract {
    interface View : BaseView {
        fun setupMap()
        fun setMarkets(placeList: List<Places>)
        fun clearMap()
        fun setMarker(places: Places)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun OnMapReady()
        fun onClearMap()
        fun onPlacesAdded(pets: List<Places>)
        fun onBitmapMarker(context: Context,place: Places)
    }
}
