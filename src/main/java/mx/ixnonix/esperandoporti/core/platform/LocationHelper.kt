/*
 * Covers two steps that a screen runs in order. requestPermissionsLocation asks for fine and
 * coarse location through Dexter and reports grant or denial through callbacks. getCurrentLocation
 * needs that grant; it picks an enabled provider and delivers one fix to an OnLocationRetrieved
 * listener. Results come back through callbacks, not return values.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.exception.LocationFailure

/**
 * Asks for the location permissions and reads one location fix.
 */
object LocationHelper {

    /**
     * Callback for getCurrentLocation: a fix arrives in onGetLocation as latitude and longitude in
     * degrees, and the case with no enabled provider arrives in onErrorLocation.
     */
    interface OnLocationRetrieved {
        fun onGetLocation(lat: Double, lng: Double)
        fun onErrorLocation(failure: Failure)
    }

    /**
     * onGranted runs once both fine and coarse location are granted; otherwise onDenied gets the
     * reason.
     */
    fun requestPermissionsLocation(activity: Activity, onGranted: () -> Unit, onDenied: (Failure) -> Unit) {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    when {
                        // Order matters: a full grant is checked first, then a permanent denial
                        // ahead of a plain one, so a null report falls through to
                        // AnyPermissionsDenied.
                        report?.areAllPermissionsGranted() == true -> onGranted()
                        report?.isAnyPermissionPermanentlyDenied == true -> onDenied(LocationFailure.AnyPermissionsPermanentlyDenied)
                        else -> onDenied(LocationFailure.AnyPermissionsDenied)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continues the request with no rationale screen of its own, so the user goes
                    // straight on to the system prompt.
                    token?.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * One coarse fix from the best enabled provider; with every provider off the listener gets
     * LocationProviderDisabled. Call it only with the location permission granted.
     */
    fun getCurrentLocation(context: Context, listener: OnLocationRetrieved) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        // enabledOnly is true, so only providers that are switched on count; null means none of
        // them matches the coarse criteria.
        val provider = locationManager.getBestProvider(criteria, true)
        if (provider == null) {
            listener.onErrorLocation(LocationFailure.LocationProviderDisabled)
            return
        }
        // With a null Looper the callback runs on the calling thread's looper, so call this from a
        // thread that has one, such as the main thread.
        locationManager.requestSingleUpdate(provider, LocationListener { location ->
            listener.onGetLocation(location.latitude, location.longitude)
        }, null)
    }
}
