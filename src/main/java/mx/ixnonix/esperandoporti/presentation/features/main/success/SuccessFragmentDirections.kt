/*
 * Exposes the global navigation actions reachable from the success feed as NavDirections
 * factories. Each one hands its arguments unchanged to the function of the same name in
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only way
 * in. The defaults declared here apply only when a caller omits an argument.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class SuccessFragmentDirections private constructor() {
  companion object {
    /**
     * A caller without a place id gets 0.
     */
    fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * With no arguments, this builds the pet-create action with a null pet and CREATE_ADOPTION
     * mode.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null,
        fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION):
        NavDirections = NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * The value named adoptionRequest is passed as the user-details action's first argument, and
     * the flag defaults to true.
     */
    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

    /**
     * SuccessFragment always passes successPost.id, so -1 applies only to callers that omit the
     * id.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment(): NavDirections = NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment(): NavDirections = NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * The user is required but may be null, and the force-stay flag defaults to false.
     */
    fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser, profileEditForceStay)

    fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

    fun actionGlobalNavGraphBlogFeed(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

    fun actionGlobalNavGraphTreeFeed(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

    fun actionGlobalHistoryFragment2(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment2()

    fun actionGlobalNavGraphProfile(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphProfile()
  }
}
