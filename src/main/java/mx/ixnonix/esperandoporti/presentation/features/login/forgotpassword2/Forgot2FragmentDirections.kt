/*
 * Builds the navigation actions that leave this screen: a global action back to the login graph,
 * delegated to NavGraphLoginDirections, and the action to the third step carrying the email.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R

class Forgot2FragmentDirections private constructor() {
    /**
     * Being private, this class reaches callers only as NavDirections; its bundle stores the email
     * under "email".
     */
    private data class ActionForgot2FragmentToForgot3Fragment(val email: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_forgot2Fragment_to_forgot3Fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }
    }

    companion object {
        fun actionGlobalNavGraphLogin(): NavDirections =
            NavGraphLoginDirections.actionGlobalNavGraphLogin()

        fun actionForgot2FragmentToForgot3Fragment(email: String): NavDirections =
            ActionForgot2FragmentToForgot3Fragment(email)
    }
}
