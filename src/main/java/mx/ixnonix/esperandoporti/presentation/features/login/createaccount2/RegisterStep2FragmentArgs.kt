/*
 * Carries the registration request from the first step into this screen and converts it to and
 * from a Bundle under the key registerRequest. toBundle chooses how to store the request by
 * checking its class at run time. fromBundle rebuilds the arguments, which is how the fragment's
 * navArgs delegate gets them.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

data class RegisterStep2FragmentArgs(
  val registerRequest: UserRegisterRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
      bundle.putParcelable("registerRequest", this.registerRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
      bundle.putSerializable("registerRequest", this.registerRequest as Serializable)
    } else {
      throw UnsupportedOperationException(UserRegisterRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterStep2FragmentArgs {
      // Setting the class loader lets the bundle rebuild the request type when it unmarshals the
      // stored value.
      bundle.classLoader = RegisterStep2FragmentArgs::class.java.classLoader
      val __registerRequest : UserRegisterRequest?
      if (bundle.containsKey("registerRequest")) {
        if (Parcelable::class.java.isAssignableFrom(UserRegisterRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRegisterRequest::class.java)) {
          __registerRequest = bundle.get("registerRequest") as UserRegisterRequest?
        } else {
          throw UnsupportedOperationException(UserRegisterRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key, because
        // registerRequest is non-null.
        if (__registerRequest == null) {
          throw IllegalArgumentException("Argument \"registerRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerRequest\" is missing and does not have an android:defaultValue")
      }
      return RegisterStep2FragmentArgs(__registerRequest)
    }
  }
}
