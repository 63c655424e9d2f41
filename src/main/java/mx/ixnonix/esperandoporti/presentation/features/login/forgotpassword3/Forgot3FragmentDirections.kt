/*
 * Supplies this screen's navigation actions: one goes to the main graph by its action id, and the
 * global return to the login graph delegates to NavGraphLoginDirections.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R

class Forgot3FragmentDirections private constructor() {
    companion object {
        fun actionForgot3FragmentToNavGraphMain(): NavDirections = ActionOnlyNavDirections(R.id.action_forgot3Fragment_to_nav_graph_main)

        fun actionGlobalNavGraphLogin(): NavDirections = NavGraphLoginDirections.actionGlobalNavGraphLogin()
    }
}
