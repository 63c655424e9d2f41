/*
 * Builds navigation directions for three global actions that carry arguments. Each companion
 * factory returns a private data class typed as plain NavDirections. Its getArguments packs the
 * fields into a fresh Bundle under fixed string keys, next to its action id.
 */
package mx.ixnonix.esperandoporti

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphNotificationDirections private constructor() {
  private data class ActionGlobalPetDetailsGraph(
    val petId: Int,
    val isMyPet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_petDetailsGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // For example, actionGlobalPetDetailsGraph(7, true) gives a bundle with petId 7 and isMyPet
      // true.
      result.putInt("petId", this.petId)
      result.putBoolean("isMyPet", this.isMyPet)
      return result
    }
  }

  private data class ActionGlobalUserDetailsGraph(
    val adoptionRequest: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_userDetailsGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("adoptionRequest", this.adoptionRequest)
      return result
    }
  }

  private data class ActionGlobalPetMissingDetailsGraph(
    val pet: Int,
    val isMyPet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_petMissingDetailsGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Here the id goes under the key pet, not petId as in the details action, so the two bundles
      // do not share the same keys.
      result.putInt("pet", this.pet)
      result.putBoolean("isMyPet", this.isMyPet)
      return result
    }
  }

  companion object {
    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        ActionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalUserDetailsGraph(adoptionRequest: Int): NavDirections =
        ActionGlobalUserDetailsGraph(adoptionRequest)

    fun actionGlobalPetMissingDetailsGraph(pet: Int, isMyPet: Boolean): NavDirections =
        ActionGlobalPetMissingDetailsGraph(pet, isMyPet)
  }
}
