/*
 * Loads one place by its id through the use case and pushes the result to the attached view: its
 * info, then its category and subcategory names. The loaded place is kept in mPlace so the web,
 * map and image tap handlers can act on it later. Call attach before initArguments, because the
 * fetch starts at once and every view call is null-safe. Results that arrive with no view
 * attached, such as after onDestroy, are dropped, but mPlace is still set.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import android.webkit.URLUtil
import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase

class PlacesDetailPresenter @Inject constructor(
    private val getPlaceByIdUseCase: PlacesGetPlaceByIdUseCase
) : PlacesDetailContract.Presenter {

    /**
     * Stays 0 until initArguments runs, and getPlaceDetails fetches whatever id is stored here.
     */
    private var placeId: Int = 0
    override var view: PlacesDetailContract.View? = null
    var mPlace: Places? = null

    override fun initArguments(placesId: Int) {
        placeId = placesId
        getPlaceDetails()
    }

    override fun attach(view: PlacesDetailContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onWebTapped() {
        val url = mPlace?.webUrl
        // URLUtil.isValidUrl is false for null, so a place that has not loaded yet and a place
        // with no web URL both report NoWebUrl.
        if (URLUtil.isValidUrl(url)) {
            view?.openWeb(url!!)
        } else {
            view?.handleFailure(PlacesDetailFailure.NoWebUrl)
        }
    }

    override fun onMapTapped() {
        // Does nothing if tapped before the place has loaded, since mPlace is still null then.
        mPlace?.let {
            view?.openMaps(it)
        }
    }

    override fun onImageBannerTapped() {
        mPlace?.let {
            view?.showImageBanner(it.bannerUrl)
        }
    }

    override fun onImageProfileTapped() {
        mPlace?.let {
            view?.showImageBanner(it.imageUrl)
        }
    }

    override fun getPlaceDetails() {
        getPlaceByIdUseCase.invoke(placeId) { result ->
            result.either({
                view?.handleFailure(it)
            }, {

                view?.setPlaceInfo(it)
                // Tap handlers read mPlace, so they only start acting once this success branch has
                // run.
                mPlace = it

                val categories = mutableListOf<String>()
                val subcategories = mutableListOf<String>()
                it.categories!!.forEach { item ->
                    categories.add(item.name)
                }
                it.subcategories!!.forEach { itemt ->
                    subcategories.add(itemt.name)
                }

                // Sections are only switched on here and never hidden, so an empty list leaves
                // that section as the view first set it up.
                if (categories.isNotEmpty()) {
                    view?.setPlacesCategoriesData(categories)
                    view?.showCategories(true)
                }
                if (subcategories.isNotEmpty()) {
                    view?.setPlacesSubCategoriesData(subcategories)
                    view?.showSubCategories(true)
                }

            })
        }
    }

}
