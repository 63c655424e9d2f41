/*
 * Carries the screen's one required argument, a pet id, to and from a Bundle under the key "pet",
 * which toBundle and fromBundle share.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases

import android.os.Bundle

import androidx.navigation.NavArgs

data class UrgentCasesDetailsFragmentArgs(
    val pet: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pet", this.pet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UrgentCasesDetailsFragmentArgs {
            bundle.classLoader = UrgentCasesDetailsFragmentArgs::class.java.classLoader
            val __pet : Int
            // Checked first because getInt returns 0 for a missing key, which could pass for a
            // real pet id.
            if (bundle.containsKey("pet")) {
                __pet = bundle.getInt("pet")
            } else {
                throw IllegalArgumentException("Required argument \"pet\" is missing and does not have an android:defaultValue")
            }
            return UrgentCasesDetailsFragmentArgs(__pet)
        }
    }
}
