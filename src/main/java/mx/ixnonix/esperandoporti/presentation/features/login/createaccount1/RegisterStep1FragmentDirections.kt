/*
 * Builds the navigation action that carries a UserRegisterRequest from the first registration step
 * to the location screen, and exposes the login graph's global action.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

class RegisterStep1FragmentDirections private constructor() {
  private data class ActionRegisterStep1FragmentToRegisterLocationFragment(
    val registerRequest: UserRegisterRequest
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable. A type that is neither fails here at navigation
      // time, not at build time. The "registerRequest" key must match the argument name the
      // destination reads.
      if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
        result.putParcelable("registerRequest", this.registerRequest as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
        result.putSerializable("registerRequest", this.registerRequest as Serializable)
      } else {
        throw UnsupportedOperationException(UserRegisterRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_registerStep1Fragment_to_registerLocationFragment
  }

  companion object {
    fun actionRegisterStep1FragmentToRegisterLocationFragment(registerRequest: UserRegisterRequest):
        NavDirections = ActionRegisterStep1FragmentToRegisterLocationFragment(registerRequest)

    /**
     * Delegates to NavGraphLoginDirections so this screen can reach the login graph through the
     * same directions class.
     */
    fun actionGlobalNavGraphLogin(): NavDirections = NavGraphLoginDirections.actionGlobalNavGraphLogin()
  }
}
