/*
 * Carries the tree id passed to the detail screen inside a Bundle. toBundle writes it under the
 * key "treesDetailsId" and fromBundle reads it back under the same key, so both strings must stay
 * equal.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailTreesFragmentArgs(
    val treesDetailsId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("treesDetailsId", this.treesDetailsId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailTreesFragmentArgs {
            bundle.classLoader = DetailTreesFragmentArgs::class.java.classLoader
            val __treesDetailsId : Int
            if (bundle.containsKey("treesDetailsId")) {
                __treesDetailsId = bundle.getInt("treesDetailsId")
            } else {
                // The argument has no default, so a bundle without the key is rejected instead of
                // yielding getInt's fallback of 0.
                throw IllegalArgumentException("Required argument \"treesDetailsId\" is missing and does not have an android:defaultValue")
            }
            return DetailTreesFragmentArgs(__treesDetailsId)
        }
    }
}
