/*
 * Builds argument-free navigation directions for three global actions: each factory wraps one
 * action id in an ActionOnlyNavDirections, whose argument bundle stays empty.
 */
package mx.ixnonix.esperandoporti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion factories for callers to use.
 */
class NavGraphMenuDirections private constructor() {
  companion object {
    fun actionGlobalNavGraphLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_graph_login)

    fun actionGlobalNavGraphBlog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphBlog)

    fun actionGlobalNavGraphTrees(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphTrees)
  }
}
