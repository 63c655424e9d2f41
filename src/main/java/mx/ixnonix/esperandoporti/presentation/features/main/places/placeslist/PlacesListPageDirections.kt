/*
 * Gives the places list screen the main graph's global navigation actions. Each one passes the
 * same arguments to NavGraphMainDirections. Callers can navigate from here without naming the
 * graph class. The private constructor leaves the companion functions as the only way in. Each
 * returns a NavDirections for a NavController to navigate with, and any defaults below are applied
 * here before delegating.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class PlacesListPageDirections private constructor() {
  companion object {
    /**
     * With no argument the place id is 0.
     */
    public fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * With no arguments, pet is null and the mode is CREATE_ADOPTION.
     */
    public fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
        PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    /**
     * Both the pet id and isMyPet must be given, since neither has a default.
     */
    public fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    public fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * isAdoptingOrFoundPet defaults to true, so only adoptionRequest is required.
     */
    public fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
        isAdoptingOrFoundPet)

    /**
     * successPostId falls back to -1 when omitted.
     */
    public fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    public fun actionGlobalUsersFragment(): NavDirections = NavGraphMainDirections.actionGlobalUsersFragment()

    public fun actionGlobalSuccessFragment(): NavDirections = NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * The user is required, and profileEditForceStay is false unless passed.
     */
    public fun actionGlobalProfileEditFragment(profileEditUser: User, profileEditForceStay: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    public fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    public fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

    public fun actionGlobalNavGraphBlogFeed(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

    public fun actionGlobalNavGraphTreeFeed(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

    public fun actionGlobalHistoryFragment2(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment2()

    public fun actionGlobalNavGraphProfile(): NavDirections = NavGraphMainDirections.actionGlobalNavGraphProfile()
  }
}
