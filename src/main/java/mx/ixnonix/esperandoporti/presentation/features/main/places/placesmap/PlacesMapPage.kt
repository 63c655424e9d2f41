/*
 * Shows places as markers on a Google map, centres the camera on the device's location, and opens
 * a place's detail screen when its marker is tapped. The fragment injects and inits its presenter
 * in onCreate, attaches it once the view exists and detaches it when the view is destroyed.
 * setupMap requests the map asynchronously; onMapReady stores it, starts the location permission
 * check and tells the presenter, which answers with setMarkets. Markers are tracked in
 * markersOnMap so that icons loaded later are applied only to markers still on the map.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.MarkerHelper
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailFragmentDirections

class PlacesMapPage : BaseFragment(), PlacesMapContract.View, OnMapReadyCallback {
    @Inject
    lateinit var presenter: PlacesMapContract.Presenter
    private var mMap: GoogleMap? = null
    /**
     * Holds the markers added by setMarkets. The icon callback checks membership here, and
     * clearMap empties this set together with the map.
     */
    var markersOnMap = HashSet<Marker>()
    lateinit var navController : NavController

    private val locationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    private var mLastLocation: LatLng? = null
    /**
     * Requests high-accuracy fixes every 5000 ms. Updates are removed after the first usable fix,
     * so the interval only matters until that fix arrives.
     */
    private val mLocationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // With no result, the camera falls back to a fixed position at zoom 12.
            if (locationResult == null) {
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(20.9684427, -89.625954), 12f))
            } else {
                val location = locationResult.lastLocation
                if (location != null) {
                    mLastLocation = LatLng(location.latitude, location.longitude)
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 14f))
                    // Stops updates after the first non-null fix. The camera is centred once at
                    // zoom 14, and later movement does not pull it back.
                    locationProviderClient.removeLocationUpdates(this)
                }
            }
        }
        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
        }
    }

    override fun layoutId(): Int = R.layout.places_map_page

    override fun setupView() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the map can be tapped, because the marker click listener navigates
        // through it.
        navController = findNavController()
        presenter.attach(this)
    }

    override fun setupMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragmentPlaces) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val defaultLatLng = LatLng(20.967117, -89.6238)
        showCurrentLocation()
        presenter.OnMapReady()
        // Each marker's tag holds the place id, so it is parsed back to an Int for the detail
        // destination. Returning false keeps the map's default marker-click behaviour as well.
        mMap?.setOnMarkerClickListener { marker ->
            val navAction = PlacesDetailFragmentDirections.actionGlobalPlacesDetailFragment(marker.tag.toString().toInt())
            navController.navigate(navAction)
            false
        }
    }

    override fun setMarkets(placeList: List<Places>) {
        for (place in placeList) {
            val coordinate = LatLng(place.lat, place.long)
            // Blank placeholder icon until the custom marker bitmap is ready
            val markerOptions = MarkerOptions()
                .position(coordinate)
                .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(54, 54, Bitmap.Config.ARGB_8888)))
            val marker = mMap?.addMarker(markerOptions)
            marker?.tag = place.id
            marker?.let { markersOnMap.add(it) }
            // The icon arrives later through this callback. The membership check skips markers
            // that clearMap removed in the meantime, so a late bitmap is not set on a marker that
            // is gone.
            MarkerHelper.createCustomMarker(requireContext(), place, marker) { _, bitmap, m ->
                if (markersOnMap.contains(m) && m != null) {
                    m?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
            }
        }
    }

    fun onClearMap() {
        // Runs injection again before delegating, so the lateinit presenter is assigned even if
        // this is reached before onCreate.
        EPTApp.component.inject(this)
        presenter.onClearMap()
    }

    override fun clearMap() {
        mMap?.clear()
        markersOnMap.clear()
    }

    override fun setMarker(places: Places) {
        // Only places that already carry a bitmap get a marker, and the bitmap is scaled to 52x52.
        // These markers are not added to markersOnMap, so only mMap.clear in clearMap removes
        // them.
        places.bitmap?.let { bitmap ->
            val coordinate = LatLng(places.lat, places.long)
            val markerOptions = MarkerOptions()
                .position(coordinate)
                .icon(BitmapDescriptorFactory.fromBitmap(MarkerHelper.resizeBitMap(bitmap, 52, 52)))
            val marker: Marker? = mMap?.addMarker(markerOptions)
            marker?.tag = places.id
        }
    }

    fun addListPlaces(places: List<Places>) {
        EPTApp.component.inject(this)
        presenter.onPlacesAdded(places)
    }

    fun showCurrentLocation() {
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // The explicit check is made again before enabling the my-location layer,
                    // which requires the permission at the call site. Having either fine or coarse
                    // access is enough to pass.
                    if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(requireContext(), getString(R.string.warning_permission_location), Toast.LENGTH_SHORT).show()
                        return
                    }
                    mMap?.isMyLocationEnabled = true
                    getCurrentLocation()
                }
                override fun onPermissionRationaleShouldBeShown(
                    permission: com.karumi.dexter.listener.PermissionRequest?,
                    token: PermissionToken?) {
                    // Continuing the request lets the system permission dialog show again instead
                    // of leaving the request pending.
                    token?.continuePermissionRequest()
                }
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // On denial the camera moves to the same fixed fallback position used for an
                    // empty location result.
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(20.9684427, -89.625954), 12f))
                }
            }).check()
    }


    fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(requireContext(), getString(R.string.warning_permission_location), Toast.LENGTH_SHORT).show()
            return
        }
        // A null looper makes the callback run on the calling thread's looper. Here that is the
        // main thread, reached through onPermissionGranted.
        locationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null)
    }
}
