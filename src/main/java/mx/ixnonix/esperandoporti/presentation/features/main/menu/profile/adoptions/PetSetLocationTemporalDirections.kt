/*
 * Gives this screen an action into the pet-creation graph by passing the pet and mode straight to
 * NavGraphProfileDirections.actionGlobalPetCreateGraph. With no arguments it sends a null pet and
 * CREATE_ADOPTION.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphProfileDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor leaves the companion as the only way in.
 */
class PetSetLocationTemporalDirections private constructor() {
    companion object {
        fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
        ): NavDirections =
            NavGraphProfileDirections.actionGlobalPetCreateGraph(
                pet,
                fragMode
            )
    }
}
