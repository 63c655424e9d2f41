/*
 * Carries the two arguments of the missing-pet details screen and converts them to and from a
 * Bundle under the keys "pet" and "isMyPet". Both directions use the same keys, so a Bundle from
 * toBundle reads back through fromBundle unchanged.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class MissingDetailsFragmentArgs(
    val pet: Int,
    val isMyPet: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pet", this.pet)
        result.putBoolean("isMyPet", this.isMyPet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingDetailsFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.setClassLoader(MissingDetailsFragmentArgs::class.java.classLoader)
            val __pet : Int
            // "pet" has no fallback, so a Bundle without it throws instead of yielding a default
            // id.
            if (bundle.containsKey("pet")) {
                __pet = bundle.getInt("pet")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"pet\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __isMyPet : Boolean
            // A missing "isMyPet" becomes false, matching the constructor default.
            if (bundle.containsKey("isMyPet")) {
                __isMyPet = bundle.getBoolean("isMyPet")
            } else {
                __isMyPet = false
            }
            return MissingDetailsFragmentArgs(__pet, __isMyPet)
        }
    }
}
