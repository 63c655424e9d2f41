/*
 * Declares the view and presenter contract for the place detail screen. Taps and the place id go
 * to the presenter, which sends place data, image URLs, category lists and visibility flags back
 * through the view's setters. It asks for outside navigation through openMaps and openWeb.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Places

interface PlacesDetailContract {
    interface View : BaseView, OnFailure {
        fun setPlaceInfo(place: Places)
        fun setPlacesCategoriesData(categories: List<String>)
        fun setPlacesSubCategoriesData(categories: List<String>)
        fun showImageBanner(url: String)
        fun showImageProfile(url: String)
        fun showCategories(show:Boolean)
        fun showSubCategories(show:Boolean)

        fun openMaps(place: Places)
        fun openWeb(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getPlaceDetails()
        fun onWebTapped()
        fun onMapTapped()
        fun onImageBannerTapped()
        fun onImageProfileTapped()
        /**
         * The fragment calls this with the place id it reads from its navigation arguments in
         * setupView.
         */
        fun initArguments(placesId:Int)
    }
}
