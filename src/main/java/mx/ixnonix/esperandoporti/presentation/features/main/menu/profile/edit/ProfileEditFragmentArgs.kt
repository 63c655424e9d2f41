/*
 * Carries the user to edit and a force-stay flag between screens as a Bundle. toBundle writes both
 * values under the keys profileEditUser and profileEditForceStay, and fromBundle reads them back
 * under the same keys, so the two methods must change together. The user is stored as a Parcelable
 * or as a Serializable, depending on which of the two User implements.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import mx.ixnonix.esperandoporti.data.models.User

/**
 * Navigation arguments for the profile edit screen; without a user the presenter loads it, and
 * profileEditForceStay is false unless passed.
 */
data class ProfileEditFragmentArgs(
    val profileEditUser: User?,
    val profileEditForceStay: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a User that implements both is stored as a Parcelable. A
        // null user is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("profileEditUser", this.profileEditUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("profileEditUser", this.profileEditUser as Serializable?)
        } else {
            throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("profileEditForceStay", this.profileEditForceStay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditFragmentArgs {
            // The bundle needs this class loader to rebuild a parcelled User when the value is
            // read.
            bundle.classLoader = ProfileEditFragmentArgs::class.java.classLoader
            val __profileEditUser : User?
            if (bundle.containsKey("profileEditUser")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) || Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __profileEditUser = bundle.get("profileEditUser") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though its value may be null. A bundle built by
                // toBundle always has it.
                throw IllegalArgumentException("Required argument \"profileEditUser\" is missing and does not have an android:defaultValue")
            }
            val __profileEditForceStay : Boolean
            if (bundle.containsKey("profileEditForceStay")) {
                __profileEditForceStay = bundle.getBoolean("profileEditForceStay")
            } else {
                // An absent flag means false, which matches the constructor default.
                __profileEditForceStay = false
            }
            return ProfileEditFragmentArgs(__profileEditUser, __profileEditForceStay)
        }
    }
}
