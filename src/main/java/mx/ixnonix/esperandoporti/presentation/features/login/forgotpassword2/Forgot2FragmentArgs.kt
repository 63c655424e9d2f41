/*
 * Carries the email argument for this screen: toBundle writes it under the key "email", and
 * fromBundle reads it back, rejecting absent or null values.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2

import android.os.Bundle
import androidx.navigation.NavArgs

data class Forgot2FragmentArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Forgot2FragmentArgs {
            bundle.classLoader = Forgot2FragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return Forgot2FragmentArgs(__email)
        }
    }
}
