// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places), which no
// registry here serves and whose server can't be had: answers from the device's Geocoder through
// gms Tasks. A place id is the "latitude,longitude" of the address it names.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PlacesClient internal constructor(context: Context) {

    private val geocoder = Geocoder(context, Locale.getDefault())

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.orEmpty().trim()
        val found = if (query.isEmpty()) Tasks.forResult(emptyList()) else geocode(query)
        // When the lookup fails, task.result throws, so this task fails with a
        // RuntimeExecutionException rather than the SDK's ApiException.
        return found.continueWith { task ->
            FindAutocompletePredictionsResponse(task.result!!.filter { it.hasLatitude() && it.hasLongitude() }.mapTo(mutableListOf()) {
                AutocompletePrediction("${it.latitude},${it.longitude}", it.getAddressLine(0) ?: it.featureName.orEmpty(), query)
            })
        }
    }

    /** Fails (NumberFormatException) for an id that this client did not give. */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.call(lookups, Callable {
            val (lat, lng) = request.placeId.split(',').map { it.toDouble() }
            FetchPlaceResponse(Place(if (Place.Field.LAT_LNG in request.placeFields) LatLng(lat, lng) else null))
        })

    /** Android 13 on answers through a listener; before, the blocking call runs off the main thread. */
    private fun geocode(query: String): Task<List<Address>> {
        if (Build.VERSION.SDK_INT < 33) return Tasks.call(lookups, Callable { geocoder.getFromLocationName(query, MAX_PREDICTIONS).orEmpty() })
        val answer = TaskCompletionSource<List<Address>>()
        geocoder.getFromLocationName(query, MAX_PREDICTIONS, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) = answer.setResult(addresses)
            override fun onError(errorMessage: String?) = answer.setException(IOException(errorMessage))
        })
        return answer.task
    }

    private companion object {
        const val MAX_PREDICTIONS = 5
        val lookups = Executors.newCachedThreadPool()
    }
}
