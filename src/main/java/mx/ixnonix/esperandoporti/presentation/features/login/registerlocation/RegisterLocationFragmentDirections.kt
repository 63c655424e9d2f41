/*
 * Builds the navigation actions that leave the location step: one to the second registration step
 * carrying the request, and a global one back to the login graph.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import mx.ixnonix.esperandoporti.NavGraphLoginDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class RegisterLocationFragmentDirections private constructor() {
    private data class ActionRegisterLocationFragmentToRegisterStep2Fragment(val registerRequest: UserRegisterRequest) : NavDirections {
        override fun getActionId(): Int = R.id.action_registerLocationFragment_to_registerStep2Fragment

        /**
         * Packs the request with the same type test and under the same key as
         * RegisterLocationFragmentArgs.toBundle. An unsupported type throws when the arguments are
         * built during navigation.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
                result.putParcelable("registerRequest", this.registerRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
                result.putSerializable("registerRequest", this.registerRequest as Serializable)
            } else {
                throw UnsupportedOperationException(UserRegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionRegisterLocationFragmentToRegisterStep2Fragment(registerRequest: UserRegisterRequest): NavDirections = ActionRegisterLocationFragmentToRegisterStep2Fragment(registerRequest)

        /**
         * Delegates to the login graph's directions rather than building its own action.
         */
        fun actionGlobalNavGraphLogin(): NavDirections = NavGraphLoginDirections.actionGlobalNavGraphLogin()
    }
}
