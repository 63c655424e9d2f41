/*
 * Carries the pet details screen's two required arguments, writing them into a Bundle with
 * toBundle and reading them back with fromBundle under the same "petId" and "isMyPet" keys.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetDetailsFragmentArgs(
  val petId: Int,
  val isMyPet: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("petId", this.petId)
    result.putBoolean("isMyPet", this.isMyPet)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PetDetailsFragmentArgs {
      bundle.classLoader = PetDetailsFragmentArgs::class.java.classLoader
      val __petId : Int
      // getInt would return 0 for an absent key, so the containsKey check is what turns a missing
      // id into an error.
      if (bundle.containsKey("petId")) {
        __petId = bundle.getInt("petId")
      } else {
        throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
      }
      val __isMyPet : Boolean
      // getBoolean would likewise return false for an absent key.
      if (bundle.containsKey("isMyPet")) {
        __isMyPet = bundle.getBoolean("isMyPet")
      } else {
        throw IllegalArgumentException("Required argument \"isMyPet\" is missing and does not have an android:defaultValue")
      }
      return PetDetailsFragmentArgs(__petId, __isMyPet)
    }
  }
}
