/*
 * Builds navigation actions that leave the notifications screen. The three local actions carry no
 * arguments and wrap an action id in ActionOnlyNavDirections. The three global ones forward to
 * NavGraphNotificationDirections, passing either a pet id with an ownership flag or an adoption
 * request id.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphNotificationDirections
import mx.ixnonix.esperandoporti.R

class NotificationFragmentDirections private constructor() {
  companion object {
    /**
     * The private constructor keeps the holder from being instantiated, so callers use only these
     * companion factories and hand the result to a NavController.
     */
    fun actionNotificationFragmentToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_userProfileFragment)

    fun actionNotificationFragmentToPetDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_petDetailsFragment)

    fun actionNotificationFragmentToPetMissingDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_petMissingDetailsFragment)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
            NavGraphNotificationDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalUserDetailsGraph(adoptionRequest: Int): NavDirections =
            NavGraphNotificationDirections.actionGlobalUserDetailsGraph(adoptionRequest)

    fun actionGlobalPetMissingDetailsGraph(pet: Int, isMyPet: Boolean): NavDirections =
            NavGraphNotificationDirections.actionGlobalPetMissingDetailsGraph(pet, isMyPet)
  }
}
