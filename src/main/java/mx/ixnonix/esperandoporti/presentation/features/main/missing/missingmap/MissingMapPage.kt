/*
 * Shows missing pets on a Google map and passes toolbar search text, pet filters and camera moves
 * to an injected presenter, which answers through the view-contract methods. The map arrives
 * through getMapAsync. Once it is ready, a marker-click listener opens pet details, and a
 * camera-idle listener sends the presenter the center plus a radius. Each marker carries its pet
 * id as its tag, and the click listener reads that tag back. After the location permission is
 * granted, the first usable fix zooms the camera in and stops updates. A denial or a null location
 * result moves the camera to a fixed coordinate instead.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap

import android.Manifest
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager.GPS_PROVIDER
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.MarkerHelper
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingFragmentDirections

class MissingMapPage : BaseFragment(),
    MissingMapContract.View,
    OnMapReadyCallback {

    /**
     * Injected in onCreate, so no presenter call may happen before injection.
     */
    @Inject lateinit var presenter: MissingMapContract.Presenter
    /**
     * Stays null until onMapReady, and every use goes through it with ?., so map calls made before
     * then do nothing.
     */
    var mMap: GoogleMap? = null
    /**
     * Assigned in setupView and read by the marker-click listener, so setupView must run before
     * any marker is tapped or the lateinit access throws.
     */
    lateinit var navController: NavController
    /**
     * centerLocation and boundLocation are reused holders for distanceTo, and only their latitude
     * and longitude are ever set.
     */
    private val centerLocation = Location(GPS_PROVIDER)
    private val boundLocation = Location(GPS_PROVIDER)

    /**
     * Lazy, so requireActivity runs on first use, when the fragment is attached, not at
     * construction.
     */
    private val locationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede presenter.init, because presenter is a lateinit that only injection fills.
        EPTApp.component.inject(this)

        presenter.init()
    }

    override fun layoutId(): Int = R.layout.missing_map_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        // Stops any pending location request so the callback no longer moves the camera after the
        // view is gone.
        locationProviderClient.removeLocationUpdates(mLocationCallback)
        super.onDestroyView()
    }

    override fun setupView() {
        navController = findNavController()

        (activity as? MainActivity)?.let {
            it.getToolbarContainerView()?.let {toolbarContainerView ->

                toolbarContainerView.findViewById<TextInputEditText>(R.id.toolbarMissingSearchET)
                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Runs on every edit, clearing included: it shows the filter reset button
                        // and forwards the full current text.
                        override fun afterTextChanged(s: Editable?) {
                            toolbarContainerView.findViewById<PetFilterView>(R.id.toolbarPetFilters).showResetBtn(true)
                            presenter.onSearchTextChanged(s.toString())
                        }
                    })

                // The presenter itself acts as the filter-change listener.
                toolbarContainerView.findViewById<PetFilterView>(R.id.toolbarPetFilters).setOnPetFilterChanged(presenter)
            }
        }
    }

    /**
     * If the fragment is missing or is not a SupportMapFragment, onMapReady never runs and the map
     * stays empty.
     */
    override fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.mapFragmentMissing) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap

        googleMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // The cast requires every clickable marker to carry an Int tag, as addMarker sets;
                // any other tag throws ClassCastException.
                navController.navigate(
                    MissingFragmentDirections.actionMenuitemMainMissingToMissingDetailsFragment(
                        marker.tag as Int,
                        false
                    )
                )
                // Returning false keeps the map's default click handling as well as the
                // navigation.
                return false
            }

        })

        mMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // The radius is the distance from the center to the visible region's northeast
                // corner. Example: center (0, 0) with corner (0.01, 0.01) gives about 1,570
                // meters, truncated by toInt.
                val center = mMap?.cameraPosition?.target
                center?.let {
                    centerLocation.latitude = it.latitude
                    centerLocation.longitude = it.longitude
                    // If the bounds are unavailable, boundLocation keeps its previous corner (0, 0
                    // at first), so the radius is computed from that stale point.
                    mMap?.projection?.visibleRegion?.latLngBounds?.let { bounds ->
                        boundLocation.latitude = bounds.northeast.latitude
                        boundLocation.longitude = bounds.northeast.longitude
                    }

                    presenter.updateMap(
                        it.latitude,
                        it.longitude,
                        centerLocation.distanceTo(boundLocation).toInt()
                    )
                }
            }
        })

        // Called only after both listeners are installed.
        presenter.onMapReady()
    }

    override fun clearMarkers() {
        // clear() removes every marker, so the presenter must call addMarker again for each pet.
        mMap?.clear()

        mLastLocation?.let { showMeMarker(it) }
    }

    override fun addMarker(lat: Double, lng: Double, petId: Int, iconUrl: String?) {
        // Inflated with no parent and used only as a template that MarkerHelper turns into the pin
        // bitmap.
        val markerView =
            LayoutInflater.from(context).inflate(R.layout.map_marker_pet_missing, null)

        val boundsBuilder = LatLngBounds.Builder()
        // The application context is used because the image load runs off the main thread and may
        // outlive the fragment.
        val appContext = requireContext().applicationContext

        // GlobalScope is not cancelled with the fragment, which is why the UI step checks isAdded.
        GlobalScope.launch {
            val bitmapDeferred = async {
                var bitmap: Bitmap
                // futureTarget.get() blocks this background coroutine. Any failure, such as a null
                // or unreachable URL, falls back to the placeholder drawable, and a failure there
                // propagates out of async.
                try {
                    val futureTarget = Glide.with(appContext)
                        .asBitmap()
                        .load(iconUrl)
                        .transform(CircleCrop())
                        .submit()
                    bitmap = futureTarget.get()
                } catch (e: Exception) {
                    val futureTarget = Glide.with(appContext)
                        .asBitmap()
                        .load(R.drawable.ph_nopetimage)
                        .transform(CircleCrop())
                        .submit()
                    bitmap = futureTarget.get()
                }

                bitmap
            }

            launch(Dispatchers.Main) {
                val bitmap = bitmapDeferred.await()
                // The fragment may have been detached while the image loaded, and requireContext
                // below would then throw.
                if (!isAdded) return@launch
                markerView.findViewById<ImageView>(R.id.marker_pet_icon).setImageBitmap(bitmap)
                // Anchor (0.5, 0.5) centers the pin bitmap on the coordinate. With no map, marker
                // is null and nothing is shown.
                val marker = mMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(LatLng(lat, lng))
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                MarkerHelper.preparePinView(
                                    requireContext(),
                                    markerView
                                )
                            )
                        )
                )
                // Read back by the marker-click listener to choose which pet's details to open.
                marker?.tag = petId

                boundsBuilder.include(marker?.position)
            }
        }
    }

    override fun showCurrentLocation() {
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // Enabled only in the granted branch, since the my-location layer needs the
                    // fine-location permission.
                    mMap?.isMyLocationEnabled = true
                    // The request is asynchronous, so mLastLocation below still holds the previous
                    // fix and is null on the first call.
                    this@MissingMapPage.getCurrentLocation()
                    mLastLocation?.let {
                        showMeMarker(it)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    // Continues straight to the system dialog without showing any custom
                    // rationale.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    mMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(20.9684427, -89.625954),
                            12f
                        )
                    )
                }
            }).check()
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.mapProgressBar).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Written only by the location callback; clearMarkers and the permission grant read it.
     */
    private var mLastLocation: LatLng? = null

    private val mLocationRequest: LocationRequest =
        LocationRequest.create()
            .apply {
                // A 5-second interval, but the callback removes itself after the first usable fix,
                // so in practice one fix is taken.
                interval = 5000L
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(p0: LocationResult?) {

            // A null result moves the camera to the same fallback point and zoom as a permission
            // denial.
            p0 ?: kotlin.run {
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(20.9684427, -89.625954),
                    12f))
                return
            }

            // A result without lastLocation is ignored and updates keep arriving.
            p0.lastLocation?.let { location ->
                mLastLocation = LatLng(location.latitude, location.longitude)

                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 14f)
                )

                locationProviderClient.removeLocationUpdates(this)
            }
        }

        override fun onLocationAvailability(p0: LocationAvailability?) {
            super.onLocationAvailability(p0)
        }
    }

    fun getCurrentLocation() {
        // Passing a null looper delivers callbacks on the calling thread's looper, so this must be
        // called from a thread with a Looper, such as the main thread.
        locationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null)
    }

    override fun findAddressAndMove(address: String) {

        val geocoder = Geocoder(context, Locale.getDefault())
        // Asks for at most one match off the main thread; with no match or a failed lookup the
        // camera stays where it is.
        GlobalScope.launch(Dispatchers.IO) {
            val addressSearched = try {
                geocoder.getFromLocationName(address, 1)
            } catch (e: IOException) {
                null
            }

            launch(Dispatchers.Main) {
                addressSearched?.getOrNull(0)?.let {
                    mMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude),
                        12f))
                }
            }
        }

    }

    fun showMeMarker(latLng: LatLng) {
        // No marker is drawn for the user's own position.
    }

    override fun onIMESearch() {
    // Forwards the keyboard search action to the presenter.
    presenter.onActionSearch()
    }
}
