/*
 * Gives the detail screen its navigation actions. Each function only forwards its arguments to the
 * function of the same name in NavGraphMainDirections and returns that NavDirections, so defaults
 * chosen here apply before the call. The class itself cannot be created and is used only through
 * its companion.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class PlacesDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The default 0 is the same value PlacesDetailFragmentArgs.fromBundle returns when the id
         * is missing.
         */
        fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
            NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

        /**
         * With no arguments this asks for a new adoption post with no pet.
         */
        fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
            NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

        /**
         * Neither value has a default, so the caller must say whether the pet belongs to the user.
         */
        fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
            NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

        fun actionGlobalMenuGraph(): NavDirections =
            NavGraphMainDirections.actionGlobalMenuGraph()

        /**
         * isAdoptingOrFoundPet is true unless the caller passes false.
         */
        fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean = true): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

        /**
         * The default here is -1, unlike the 0 used for the place id.
         */
        fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

        fun actionGlobalUsersFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalUsersFragment()

        fun actionGlobalSuccessFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalSuccessFragment()


        /**
         * The user may be null, and profileEditForceStay is false unless the caller passes true.
         */
        fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser, profileEditForceStay)

        /**
         * The blog id has no default, so the caller must always pass one.
         */
        fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

        /**
         * The tree id has no default, so the caller must always pass one.
         */
        fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

        fun actionGlobalNavGraphBlogFeed(): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

        fun actionGlobalNavGraphTreeFeed(): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

        /**
         * Like the other actions without parameters, this carries no arguments to the destination.
         */
        fun actionGlobalHistoryFragment2(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment2()

        fun actionGlobalNavGraphProfile(): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphProfile()
    }
}
