/*
 * Provides the navigation actions that can be taken from the blog feed, each returning a
 * NavDirections built by passing its arguments unchanged to the function of the same name in
 * NavGraphMainDirections. Parameters with defaults may be omitted by callers, and the private
 * constructor leaves the companion functions as the only way in.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor prevents instances, so callers use the companion functions directly.
 */
class BlogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * A bare call passes a null pet with fragMode CREATE_ADOPTION.
     */
    public fun actionGlobalPetCreateGraph(pet: Pet? = null,
        fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    public fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    public fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * isAdoptingOrFoundPet is true unless the caller says otherwise.
     */
    public fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
        isAdoptingOrFoundPet)

    /**
     * -1 is passed when no successPostId is given.
     */
    public fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    public fun actionGlobalUsersFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalUsersFragment()

    public fun actionGlobalSuccessFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * profileEditUser must be given, even if null, while profileEditForceStay defaults to false.
     */
    public fun actionGlobalProfileEditFragment(profileEditUser: User?,
        profileEditForceStay: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    /**
     * BlogFragment.navToBlogDetails calls this with Blog.id.
     */
    public fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    public fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

    public fun actionGlobalNavGraphBlogFeed(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

    public fun actionGlobalNavGraphTreeFeed(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

    public fun actionGlobalHistoryFragment2(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment2()

    public fun actionGlobalNavGraphProfile(): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphProfile()
  }
}
