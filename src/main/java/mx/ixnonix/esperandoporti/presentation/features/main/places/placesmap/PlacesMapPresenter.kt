/*
 * Keeps the latest list of places and decides when the view may draw it. A list that arrives
 * before the map is ready is stored in mList and drawn later by OnMapReady; once the map is ready,
 * new lists are drawn at once.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap

import android.content.Context
import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.domain.usecases.BitmapUC
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase

class PlacesMapPresenter @Inject constructor(
    private val placesUseCase: PlacesGetPlacesNoPagUseCase,
    private val bitmapUC: BitmapUC) : PlacesMapContract.Presenter {
    override var view: PlacesMapContract.View? = null
    override var isInit: Boolean = true
    var mList: MutableList<Places> = mutableListOf()
    /**
     * Reset on every view creation or re-creation, because the new view's map must load again
     * before markers can be added.
     */
    var isMapReady = false

    override fun onViewCreated() {
        isMapReady = false
        view?.setupMap()
    }

    override fun onViewReCreated() {
        onViewCreated()
    }

    override fun OnMapReady() {
        isMapReady = true
        view?.setMarkets(mList)
    }

    override fun onClearMap() {
        mList.clear()
        view?.clearMap()
    }

    override fun onPlacesAdded(places: List<Places>) {
        mList.clear()
        mList.addAll(places)
        if (isMapReady) {
            view?.setMarkets(places)
        }
    }

    override fun onBitmapMarker(context: Context, place: Places) {

    }
}
