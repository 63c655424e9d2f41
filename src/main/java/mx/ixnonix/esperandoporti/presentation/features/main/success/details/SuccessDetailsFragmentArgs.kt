/*
 * Holds the navigation arguments for the details screen, which is one post id under the
 * "successPostId" key. toBundle and fromBundle convert it both ways, and -1 marks an absent id.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class SuccessDetailsFragmentArgs(
    val successPostId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("successPostId", this.successPostId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessDetailsFragmentArgs {
            bundle.classLoader = SuccessDetailsFragmentArgs::class.java.classLoader
            return SuccessDetailsFragmentArgs(
                if (bundle.containsKey("successPostId")) bundle.getInt("successPostId") else -1
            )
        }
    }
}
