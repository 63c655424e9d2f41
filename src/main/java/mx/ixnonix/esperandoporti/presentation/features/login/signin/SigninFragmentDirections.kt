/*
 * Builds the navigation actions that leave the sign-in screen. Each returns an argument-free
 * ActionOnlyNavDirections wrapping a resource id, and the global login action is delegated to
 * NavGraphLoginDirections. The private constructor leaves the companion functions as the only way
 * in.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R

class SigninFragmentDirections private constructor() {
  companion object {
    fun actionSigninFragmentToForgot1Fragment(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_signinFragment_to_forgot1Fragment)

    fun actionSigninFragmentToRegisterStep1Fragment(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_signinFragment_to_registerStep1Fragment)

    /**
     * Used by navToHome when the host activity is not a LoginActivity.
     */
    fun actionSigninFragmentToNavGraphMain(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_signinFragment_to_nav_graph_main)

    fun actionGlobalNavGraphLogin(): NavDirections = NavGraphLoginDirections.actionGlobalNavGraphLogin()
  }
}
