/*
 * Converts the user profile screen's arguments to and from a Bundle under the keys adoptionRequest
 * and isAdoptingOrFoundPet. Both methods must use the same keys.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * adoptionRequest carries the id of the user to show and is required; isAdoptingOrFoundPet
 * defaults to true.
 */
data class UserProfileFragmentArgs(
    val adoptionRequest: Int,
    val isAdoptingOrFoundPet: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("adoptionRequest", this.adoptionRequest)
        result.putBoolean("isAdoptingOrFoundPet", this.isAdoptingOrFoundPet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
            bundle.classLoader = UserProfileFragmentArgs::class.java.classLoader
            val __adoptionRequest: Int
            if (bundle.containsKey("adoptionRequest")) {
                // getInt is read only after containsKey, because it returns 0 for a missing key
                // rather than failing.
                __adoptionRequest = bundle.getInt("adoptionRequest")
            } else {
                throw IllegalArgumentException("Required argument \"adoptionRequest\" is missing and does not have an android:defaultValue")
            }
            val __isAdoptingOrFoundPet: Boolean =
                if (bundle.containsKey("isAdoptingOrFoundPet")) bundle.getBoolean("isAdoptingOrFoundPet") else true
            return UserProfileFragmentArgs(__adoptionRequest, __isAdoptingOrFoundPet)
        }
    }
}
