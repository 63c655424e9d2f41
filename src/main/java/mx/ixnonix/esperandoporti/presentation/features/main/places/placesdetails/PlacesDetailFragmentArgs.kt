/*
 * Carries the place id for the detail screen inside a navigation Bundle under the key "placeId".
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class PlacesDetailFragmentArgs(
    val placeId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("placeId", this.placeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlacesDetailFragmentArgs {
            // Sets the class loader the Bundle uses to read its values.
            bundle.classLoader = PlacesDetailFragmentArgs::class.java.classLoader
            val __placeId : Int
            // A missing key gives 0, the same as the constructor default, so a missing id and a
            // default id cannot be told apart.
            if (bundle.containsKey("placeId")) {
                __placeId = bundle.getInt("placeId")
            } else {
                __placeId = 0
            }
            return PlacesDetailFragmentArgs(__placeId)
        }
    }
}
