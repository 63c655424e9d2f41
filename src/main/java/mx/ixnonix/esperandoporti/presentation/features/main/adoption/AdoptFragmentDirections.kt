/*
 * Supplies the NavDirections that the adoption screen uses to navigate. One action is local to
 * this screen and carries no arguments. Every other action forwards to the matching global action
 * in NavGraphMainDirections and passes its arguments through with the same defaults shown here.
 * The private constructor leaves the companion functions as the only entry point.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class AdoptFragmentDirections private constructor() {
  companion object {
    /**
     * Built directly from the local action id, so this route passes no arguments to the pet
     * details destination.
     */
    fun actionMenuitemMainAdoptToPetDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuitemMainAdopt_to_petDetailsFragment)

    fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * With no arguments, the pet is null and the mode is CREATE_ADOPTION, so a bare call starts
     * the create flow in that mode without a pet.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null,
        fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int,
        isAdoptingOrFoundPet: Boolean = true): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
        isAdoptingOrFoundPet)

    /**
     * Omitting the id passes -1 through to the global action rather than leaving the argument
     * unset.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * profileEditUser may be null but must still be passed explicitly; only profileEditForceStay
     * has a default, false.
     */
    fun actionGlobalProfileEditFragment(profileEditUser: User?,
        profileEditForceStay: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

    fun actionGlobalNavGraphBlogFeed(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

    fun actionGlobalNavGraphTreeFeed(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

    fun actionGlobalHistoryFragment2(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment2()

    fun actionGlobalNavGraphProfile(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphProfile()
  }
}
