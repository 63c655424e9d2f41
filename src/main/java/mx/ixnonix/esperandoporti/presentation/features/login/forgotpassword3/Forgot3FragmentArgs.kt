/*
 * Carries the required email argument for the final password step, stored in a Bundle under the
 * key "email" and read back from one.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3

import android.os.Bundle

import androidx.navigation.NavArgs

data class Forgot3FragmentArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("email", this.email)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): Forgot3FragmentArgs {
            __bundle.setClassLoader(Forgot3FragmentArgs::class.java.classLoader)
            // A missing key and a present-but-null value both throw IllegalArgumentException, so a
            // returned instance always holds a non-null email.
            val __email : String?
            if (__bundle.containsKey("email")) {
                __email = __bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return Forgot3FragmentArgs(__email)
        }
    }
}
