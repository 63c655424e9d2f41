/*
 * Navigation arguments carrying the initial tab index, written to and read from a Bundle under the
 * key tabNumber.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import android.os.Bundle

import androidx.navigation.NavArgs

data class PlacesFragmentArgs(val tabNumber: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabNumber", this.tabNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlacesFragmentArgs {
            bundle.setClassLoader(PlacesFragmentArgs::class.java.classLoader)
            val __tabNumber : Int
            // A missing key yields 0, the same default as the constructor.
            __tabNumber = if (bundle.containsKey("tabNumber")) {
                bundle.getInt("tabNumber")
            } else {
                0
            }
            return PlacesFragmentArgs(__tabNumber)
        }
    }
}
