/*
 * Builds the direction for the global pet-creation action, carrying an optional Pet and a mode
 * that defaults to CREATE_ADOPTION. getArguments picks at run time how each value enters the
 * Bundle by checking which interface its class implements.
 */
package mx.ixnonix.esperandoporti

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class NavGraphProfileDirections private constructor() {
  private data class ActionGlobalPetCreateGraph(
    val pet: Pet? = null,
    val fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_petCreateGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable. If Pet is neither, no pet entry is written, and a
      // null pet is stored as null under the key.
      if (Parcelable::class.java.isAssignableFrom(Pet::class.java)) {
        result.putParcelable("pet", this.pet as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Pet::class.java)) {
        result.putSerializable("pet", this.pet as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
        result.putParcelable("fragMode", this.fragMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
        result.putSerializable("fragMode", this.fragMode as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * Called with no arguments, it gives a null pet and CREATE_ADOPTION mode.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
        PetCreateConfing.CREATE_ADOPTION): NavDirections = ActionGlobalPetCreateGraph(pet, fragMode)
  }
}
