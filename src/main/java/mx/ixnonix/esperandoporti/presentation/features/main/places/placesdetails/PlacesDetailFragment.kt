/*
 * Shows one place's details as the View half of the detail contract. The presenter is injected in
 * onCreate, then attached and started in onViewCreated. setupView passes the place id from the
 * arguments, installs the two category adapters and routes every tap to the presenter. The
 * presenter answers through the setters, which fill text, images and lists, and through openMaps
 * and openWeb, which launch outside activities.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_places_details.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SchedulesItem
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class PlacesDetailFragment : BaseFragment(), PlacesDetailContract.View {
    /**
     * Filled by EPTApp.component.inject in onCreate, so it must not be used before onCreate runs.
     */
    @Inject
    lateinit var presenter: PlacesDetailContract.Presenter
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
    }

    override fun layoutId(): Int = R.layout.fragment_places_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before onCreate gives the presenter a view to call back as soon as it starts.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setPlaceInfo(place: Places) {
        place.apply {
            itemPlaceDetailsImageBannner.setImageURI(bannerUrl)
            itemPlaceDetailsImageTwo.setImageURI(imageUrl)
            itemPlaceDetailsTitle.text = place.name
            itemHomePlacesTvPhone.text = place.phone
            itemHomePlacesTvLoc.text = place.address
            itemPlaceDetailstvDescription.text = place.description
            var timetemp = ""
            // The non-null assertion throws if the place has no schedule list.
            val schedules: List<SchedulesItem> = place.schedules!!
            // With an empty list the time text is left as the layout set it. Example: schedules
            // "Mon-Fri 9-18" and "Sat 10-14" give "Mon-Fri 9-18\nSat 10-14\n", with a trailing
            // newline.
            if (schedules.isNotEmpty()) {
                // one schedule description per line
                schedules.forEach { schedule: SchedulesItem ->
                    timetemp += "${schedule.description}\n"
                }
                itemHomePlacestvTime.text = timetemp
            }
        }
    }

    override fun showImageBanner(url: String) {
        showPhotoView(url)
    }

    override fun showImageProfile(url: String) {
        showPhotoView(url)
    }

    override fun setPlacesCategoriesData(placeList: List<String>) {
        // The safe cast and safe call make this do nothing until setupView has installed a
        // PlacesDetailsAdapter.
        val adapter = placesDetailsRecyclerCategories?.adapter as? PlacesDetailsAdapter
        adapter?.setData(placeList)
    }

    /**
     * Only the categories title is hidden or shown here, not its list.
     */
    override fun showCategories(show: Boolean) {
        when (show) {
            false ->
                placesDetailsTvCategories.visibility = View.GONE
            true ->
                placesDetailsTvCategories.visibility = View.VISIBLE
        }
    }

    /**
     * Only the subcategories title is hidden or shown here, not its list.
     */
    override fun showSubCategories(show: Boolean) {
        when (show) {
            false ->
                placesDetailsTvSubCategories.visibility = View.GONE
            true ->
                placesDetailsTvSubCategories.visibility = View.VISIBLE
        }
    }

    override fun setPlacesSubCategoriesData(categories: List<String>) {
        val adapter = placesDetailsRecyclerSubCategories?.adapter as? PlacesDetailsAdapter
        adapter?.setData(categories)
    }

    override fun setupView() {
        navController = findNavController()
        // Without arguments initArguments is never called, so the presenter keeps whatever id it
        // already had.
        val arg = arguments
        if (arg != null){
            presenter.initArguments(PlacesDetailFragmentArgs.fromBundle(requireArguments()).placeId)
        }
        (activity as? MainActivity)?.setToolbarView(null, true)
        itemPlaceDetailsBtnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Each list gets its own adapter, which both data setters find again by casting.
        placesDetailsRecyclerCategories.adapter = PlacesDetailsAdapter()
        placesDetailsRecyclerSubCategories.adapter = PlacesDetailsAdapter()
        itemPlaceDetailsBtnWeb.setOnClickListener {
            presenter.onWebTapped()
        }

        itemPlaceDetailsBtnGetMe.setOnClickListener {
            presenter.onMapTapped()
        }

        itemPlaceDetailsImageBannner.setOnClickListener {
            presenter.onImageBannerTapped()
        }
        itemPlaceDetailsImageTwo.setOnClickListener {
            presenter.onImageProfileTapped()
        }
    }

    override fun openMaps(place: Places) {
        // Example: lat 19.43 and long -99.13 give the URI "google.navigation:q=19.43,-99.13".
        val coords = "${place.lat},${place.long}"
        val gmmIntentUri = Uri.parse("google.navigation:q=${coords}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    override fun openWeb(url: String) {
        // A URL that URLUtil rejects is dropped without any message.
        if (URLUtil.isValidUrl(url)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * The base handling runs first. Only NoWebUrl adds a notice here, shown through the hosting
     * BaseActivity, and other failures get nothing more.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        when (failure) {
            is PlacesDetailFailure.NoWebUrl -> {
                (activity as? BaseActivity)?.notifySimple(
                    getString(R.string.no_web_url),
                    view
                )
            }
            else -> Unit
        }
    }
}
