/*
 * Supplies a global navigation action to the login graph, wrapping only its action id because it
 * carries no arguments.
 */
package mx.ixnonix.esperandoporti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphLoginDirections private constructor() {
    companion object {
        fun actionGlobalNavGraphLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_graph_login)
    }
}
