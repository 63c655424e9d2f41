/*
 * Builds the splash screen's navigation directions: each companion function wraps one action id,
 * toward the login graph or the main graph, with no arguments attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToNavGraphLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_graph_login)

    fun actionSplashFragmentToNavGraphMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_graph_main)
  }
}
