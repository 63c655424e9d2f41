/*
 * Lists the navigation actions available from the missing-pet details screen. One action belongs
 * to this screen alone. Every other function passes its arguments unchanged to the matching global
 * action on NavGraphMainDirections. The defaults declared here are therefore what the receiving
 * screen gets when a caller leaves an argument out. The private constructor leaves the companion
 * functions as the only way in.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class MissingDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments, so only the destination id is sent.
         */
        fun actionMissingDetailsFragmentToMenuitemMainMissing(): NavDirections =
            ActionOnlyNavDirections(R.id.action_missingDetailsFragment_to_menuitemMainMissing)

        /**
         * A call without placeId sends 0.
         */
        fun actionGlobalPlacesDetailFragment(placeId: Int = 0) =
            NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

        /**
         * A call with no arguments sends a null pet with mode CREATE_ADOPTION.
         */
        fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
        ) = NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

        /**
         * Neither argument has a default, so callers must state both the id and whether the pet is
         * their own.
         */
        fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean) =
            NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

        fun actionGlobalMenuGraph() = NavGraphMainDirections.actionGlobalMenuGraph()

        /**
         * isAdoptingOrFoundPet is sent as true unless the caller passes false.
         */
        fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean = true) =
            NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

        /**
         * A call without successPostId sends -1.
         */
        fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1) =
            NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

        fun actionGlobalUsersFragment() = NavGraphMainDirections.actionGlobalUsersFragment()

        fun actionGlobalSuccessFragment() = NavGraphMainDirections.actionGlobalSuccessFragment()

        /**
         * profileEditUser must be given but may be null, while profileEditForceStay is false
         * unless set.
         */
        fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay: Boolean = false) =
            NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser, profileEditForceStay)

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
