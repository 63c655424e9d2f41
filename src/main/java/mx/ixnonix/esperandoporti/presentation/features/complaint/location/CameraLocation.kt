/*
 * Lets the user pick a location on a map and hands it to the preview presenter. The map loads
 * asynchronously; when it is ready it is stored, location permissions are checked, and the
 * set-location button is enabled. If both permissions are granted, a single location fix is
 * requested and the camera is animated to it. Tapping set location reverse-geocodes the camera
 * centre, passes the coordinates and address line to the presenter, and navigates back. A
 * geocoding IOException keeps the user on the map.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.location

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewContract

class CameraLocation : BaseFragment(), OnMapReadyCallback, LocationListener {
    private var locationManager: LocationManager? = null
    /**
     * Null until onMapReady runs. Every use goes through a safe call, so the camera does not move
     * and onSetLocationTapped falls back to zero coordinates.
     */
    private var mMap: GoogleMap? = null

    @Inject
    lateinit var prevPresenter: PreviewContract.Presenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects prevPresenter here, before any view exists. Reading the lateinit field earlier
        // would throw.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so the layout must hold a SupportMapFragment with this id or view
        // setup throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.cameraMap) as SupportMapFragment
        mapFragment.getMapAsync(this)


        view.findViewById<MaterialButton>(R.id.cameraMapBack).setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<MaterialButton>(R.id.cameraMapSetLocation).setOnClickListener {
            onSetLocationTapped()

        }
        // Stays disabled until onMapReady, so a tap cannot read a camera position from a map that
        // has not loaded.
        view.findViewById<MaterialButton>(R.id.cameraMapSetLocation).isEnabled = false
    }

    fun checkLocationPermission() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A location is requested only when both permissions are granted. A partial or
                    // denied grant leaves the camera where the map starts.
                    if (report?.areAllPermissionsGranted() == true) {
                        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                        requestCurrentLocation()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Shows no rationale of its own and simply lets the permission request
                    // proceed.
                    token?.continuePermissionRequest()
                }

            }).onSameThread().check()
    }

    fun requestCurrentLocation() {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Tries the network provider first with coarse accuracy and falls back to GPS with fine
        // accuracy. If neither provider is enabled, nothing is requested and the camera stays put.
        if (manager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            // Asks for one fix only. The listener is this fragment, so the result arrives in
            // onLocationChanged.
            manager.requestSingleUpdate(
                criteria, this,
                null
            )
        } else if (manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            manager.requestSingleUpdate(
                criteria, this,
                null
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        // Checks permissions only after mMap is assigned, so a fix that follows has a map to move.
        checkLocationPermission()
        requireView().findViewById<MaterialButton>(R.id.cameraMapSetLocation).isEnabled = true

    }

    override fun onLocationChanged(location: Location) {
        val loc = LatLng(location.latitude, location.longitude)
        // Centres the fix at zoom 12. This centre is what onSetLocationTapped later reads unless
        // the user pans away.
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 12f))

    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun layoutId() = R.layout.fragmentdialog_camera_location

    fun onSetLocationTapped() {
        // The chosen point is the camera centre, not the device fix. With no map, both lat and lon
        // become 0.0.
        val target = mMap?.cameraPosition?.target
        val lat = target?.latitude ?: 0.0
        val lon = target?.longitude ?: 0.0

        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(lat, lon, 1)
            // Asks for at most one result. If the list is empty or null, the placeholder text is
            // used and the location is still set.
            val address = addresses?.firstOrNull()?.getAddressLine(0) ?: "No address"

            prevPresenter.onOtherLocationSet(lat, lon, address)
            // Navigates back only after the presenter has received the location.
            activity?.onBackPressed()

        } catch (e: IOException) {
            // Geocoding failed: stay on the map without setting a location
        }
    }
}
