/*
 * Builds navigation directions for one global action that carries a single integer. The companion
 * factory wraps the value in a private data class, and navigation reads its action id and argument
 * bundle.
 */
package mx.ixnonix.esperandoporti

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphBlogDetailsDirections private constructor() {
    private data class ActionGlobalUserDetailsGraph(val adoptionRequest: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_userDetailsGraph

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Each call returns a new Bundle holding only this integer, under the key
                // "adoptionRequest".
                result.putInt("adoptionRequest", this.adoptionRequest)
                return result
            }
    }

    companion object {
        fun actionGlobalUserDetailsGraph(adoptionRequest: Int): NavDirections =
                ActionGlobalUserDetailsGraph(adoptionRequest)
    }
}
