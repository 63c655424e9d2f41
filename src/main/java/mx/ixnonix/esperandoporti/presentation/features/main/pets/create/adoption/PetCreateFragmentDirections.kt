/*
 * Builds the action from pet creation to location setting. The private constructor leaves the
 * companion factory as the only entry.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.R

class PetCreateFragmentDirections private constructor() {
    companion object {
        fun actionPetCreateFragmentToPetSetLocation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_petCreateFragment_to_petSetLocation)
        }
    }
}
