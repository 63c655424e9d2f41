/*
 * Builds the navigation actions out of this step. One carries the entered email to the second step
 * as a bundle argument, and the other hands off to the login graph's global action.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R

class Forgot1FragmentDirections private constructor() {
  companion object {
    fun actionForgot1FragmentToForgot2Fragment(email: String): NavDirections = ActionForgot1FragmentToForgot2Fragment(email)

    fun actionGlobalNavGraphLogin(): NavDirections = NavGraphLoginDirections.actionGlobalNavGraphLogin()
  }

  private data class ActionForgot1FragmentToForgot2Fragment(
    public val email: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_forgot1Fragment_to_forgot2Fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The "email" key must match the argument name that the destination reads.
        result.putString("email", this.email)
        return result
      }
  }
}
