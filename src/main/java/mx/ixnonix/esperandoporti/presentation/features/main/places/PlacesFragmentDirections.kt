/*
 * Builds NavDirections for the main navigation graph's global actions on behalf of the places
 * screen. Each companion function passes its arguments, in the same order, to the matching
 * NavGraphMainDirections factory and returns the result, so the only thing added here is the set
 * of default argument values.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PlacesFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting placeId sends 0, so NavGraphMainDirections always receives an explicit value from
     * here.
     */
    fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * Called with no arguments, this yields a null pet and CREATE_ADOPTION mode, and both are
     * forwarded as is.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
        PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * isAdoptingOrFoundPet is true unless the caller passes false.
     */
    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
        isAdoptingOrFoundPet)

    /**
     * Omitting successPostId sends -1.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * profileEditUser has no default, so callers must pass null explicitly, while
     * profileEditForceStay is false unless given.
     */
    fun actionGlobalProfileEditFragment(profileEditUser: User?,
        profileEditForceStay: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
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
