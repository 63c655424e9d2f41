/*
 * Supplies the navigation actions out of the password step: one to the main graph, used by
 * navToHome, and a global action back to the login graph that is delegated to
 * NavGraphLoginDirections.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R

class RegisterStep2FragmentDirections private constructor() {
  companion object {
    fun actionRegisterStep2FragmentToNavGraphMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerStep2Fragment_to_nav_graph_main)

    fun actionGlobalNavGraphLogin(): NavDirections =
        NavGraphLoginDirections.actionGlobalNavGraphLogin()
  }
}
