/*
 * Holds the registration request passed into the location step and converts it to and from a
 * Bundle under the key registerRequest. toBundle chooses Parcelable or Serializable storage by
 * checking the request type at run time. fromBundle reads the same key back and rejects a missing
 * key, a null value, or a type that is neither Parcelable nor Serializable.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

data class RegisterLocationFragmentArgs(val registerRequest: UserRegisterRequest) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
            result.putParcelable("registerRequest", this.registerRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
            result.putSerializable("registerRequest", this.registerRequest as Serializable)
        } else {
            throw UnsupportedOperationException(UserRegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterLocationFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own request class.
            bundle.classLoader = RegisterLocationFragmentArgs::class.java.classLoader
            if (bundle.containsKey("registerRequest")) {
                if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java) || Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
                    // The untyped lookup returns whichever form was stored. The cast is nullable,
                    // so a stored null reaches the explicit check below instead of failing in the
                    // cast.
                    val registerRequest = bundle["registerRequest"] as UserRegisterRequest?
                    if (registerRequest == null) {
                        throw IllegalArgumentException("Argument \"registerRequest\" is marked as non-null but was passed a null value.")
                    }
                    return RegisterLocationFragmentArgs(registerRequest)
                } else {
                    throw UnsupportedOperationException(UserRegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerRequest\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
