/*
 * Holds the fragment's one required Int argument and converts it to and from a Bundle under the
 * key adoptionRequest.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShelterFragmentArgs(
    val adoptionRequest: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("adoptionRequest", this.adoptionRequest)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShelterFragmentArgs {
            bundle.classLoader = ShelterFragmentArgs::class.java.classLoader
            val __adoptionRequest : Int
            if (bundle.containsKey("adoptionRequest")) {
                // getInt returns 0 for a missing key, so containsKey is checked first to tell a
                // missing argument from a real 0.
                __adoptionRequest = bundle.getInt("adoptionRequest")
            } else {
                throw IllegalArgumentException("Required argument \"adoptionRequest\" is missing and does not have an android:defaultValue")
            }
            return ShelterFragmentArgs(__adoptionRequest)
        }
    }
}
