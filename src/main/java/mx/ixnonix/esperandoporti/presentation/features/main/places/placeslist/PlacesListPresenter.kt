/*
 * Holds the current categorized places and hands them to the attached view, so a recreated view
 * gets the same list again. Taps and placeholder requests go straight to the view. Every call does
 * nothing while no view is set.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist

import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase

class PlacesListPresenter @Inject constructor(
    private val getPlacesCategorizedUseCase: GetPlacesCategorizedUseCase
) : PlacesListContract.Presenter {

    override var isInit: Boolean = false
    override var view: PlacesListContract.View? = null
    /**
     * Replaced whole by onPlacesAdded: after [A, B] and then [C], it holds only [C].
     */
    var mPlaces: MutableList<CategoriesPlaces> = mutableListOf()


    override fun onViewCreated() {

    }

    override fun onViewReCreated() {
        view?.setPlaces(mPlaces)
    }

    override fun onPlaceTapped(place: Places) {
        view?.goToPlaceDetails(place.id)
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onPlacesAdded(places: List<CategoriesPlaces>) {
        mPlaces.clear()
        mPlaces.addAll(places)
        view?.setPlaces(mPlaces)
    }
}
