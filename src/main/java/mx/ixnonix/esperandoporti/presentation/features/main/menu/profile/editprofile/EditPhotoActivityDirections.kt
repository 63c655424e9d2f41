/*
 * Gives this activity a global navigation action to the pet-creation graph. It hands its arguments
 * on to the profile graph's generated directions. With no arguments it means create-adoption mode
 * with no pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphProfileDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor means callers use only the companion function.
 */
class EditPhotoActivityDirections private constructor() {
  companion object {
    fun actionGlobalPetCreateGraph(pet: Pet? = null,
        fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphProfileDirections.actionGlobalPetCreateGraph(pet, fragMode)
  }
}
