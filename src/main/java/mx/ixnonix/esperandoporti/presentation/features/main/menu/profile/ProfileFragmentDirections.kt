/*
 * Builds the NavDirections for each navigation action that leaves the profile fragment. Actions
 * without arguments wrap only a resource id in ActionOnlyNavDirections. The two actions that carry
 * a Pet or a User use private data classes. These classes pack the object into a Bundle under a
 * fixed key when getArguments is read. Pet creation delegates to NavGraphProfileDirections.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.ixnonix.esperandoporti.NavGraphProfileDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor means the companion factories are the only way in. Callers pass the
 * returned NavDirections to a NavController.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToPetCreateFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFragment_to_petCreateFragment)

    fun actionProfileFragmentToNotificationFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationFragment)

    /**
     * With no arguments, this requests a new pet in CREATE_ADOPTION mode. Passing a pet and a mode
     * forwards both unchanged to the graph-level action.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
      NavGraphProfileDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionProfileFragmentToEditPhotoActivity(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFragment_to_editPhotoActivity)

    fun actionProfileFragmentToNavGraphNotification(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileFragment_to_nav_graph_notification)

    fun actionProfileFragmentToPetSetLocationTemporal(thePet: Pet): NavDirections =
      ActionProfileFragmentToPetSetLocationTemporal(thePet)

    fun actionProfileFragmentToNavGraphProfileEdit(profileEditUser: User): NavDirections =
      ActionProfileFragmentToNavGraphProfileEdit(profileEditUser)
  }

  /**
   * As a data class, two directions holding equal pets compare equal. The pet is stored under the
   * key "thePet", so a destination reading any other key gets nothing.
   */
  private data class ActionProfileFragmentToPetSetLocationTemporal(
    val thePet: Pet
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_petSetLocationTemporal

    /**
     * The suppression silences the compiler's warning that one of the casts below can never
     * succeed for the declared type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at runtime on the Pet class. Parcelable is tried first, so a class
      // implementing both interfaces is stored as a Parcelable. Serializable is used only as a
      // fallback.
      if (Parcelable::class.java.isAssignableFrom(Pet::class.java)) {
        result.putParcelable("thePet", this.thePet as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Pet::class.java)) {
        result.putSerializable("thePet", this.thePet as Serializable)
      } else {
        // This branch is reached only when Pet implements neither interface. Navigation then fails
        // when arguments are built, not at compile time.
        throw UnsupportedOperationException(Pet::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This class mirrors the Pet action, storing the user under the key "profileEditUser".
   */
  private data class ActionProfileFragmentToNavGraphProfileEdit(
    val profileEditUser: User
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_nav_graph_profile_edit

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The same runtime check is applied to User, again with Parcelable taking precedence over
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("profileEditUser", this.profileEditUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("profileEditUser", this.profileEditUser as Serializable)
      } else {
        throw UnsupportedOperationException(User::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
