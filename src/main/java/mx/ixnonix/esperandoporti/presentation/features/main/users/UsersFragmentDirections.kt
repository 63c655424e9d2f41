/*
 * Exposes the main graph's global navigation actions under this fragment's name, and the private
 * constructor allows no instances. Each companion function forwards its arguments unchanged to the
 * NavGraphMainDirections function of the same name and returns whatever that call builds. Several
 * parameters have defaults, so callers may omit them. UsersFragment uses only the user-details
 * action and passes its flag explicitly.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users

import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class UsersFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting placeId forwards 0.
     */
    fun actionGlobalPlacesDetailFragment(placeId: Int = 0) =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * Omitting the arguments forwards a null pet and PetCreateConfing.CREATE_ADOPTION.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
            PetCreateConfing.CREATE_ADOPTION) = NavGraphMainDirections.actionGlobalPetCreateGraph(pet,
        fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean) =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph() = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * isAdoptingOrFoundPet defaults to true, so a call with only an id forwards true.
     */
    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean = true) =
        NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

    /**
     * Omitting successPostId forwards -1.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1) =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment() = NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment() = NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * Omitting profileEditForceStay forwards false, but profileEditUser must always be given, even
     * when null.
     */
    fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay: Boolean =
        false) = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int) =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int) =
        NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

    fun actionGlobalNavGraphBlogFeed() = NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

    fun actionGlobalNavGraphTreeFeed() = NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

    fun actionGlobalHistoryFragment2() = NavGraphMainDirections.actionGlobalHistoryFragment2()

    fun actionGlobalNavGraphProfile() = NavGraphMainDirections.actionGlobalNavGraphProfile()
  }
}
