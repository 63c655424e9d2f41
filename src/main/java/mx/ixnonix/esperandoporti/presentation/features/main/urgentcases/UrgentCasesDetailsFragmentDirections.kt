/*
 * Offers the navigation actions reachable from this screen, each passing its arguments unchanged
 * to the matching action of the main graph, so every destination here is a global one. The private
 * constructor leaves the companion's functions as the only way in. Defaults fill in whatever a
 * caller omits; for example, actionGlobalPetCreateGraph() with no arguments asks for the
 * create-adoption mode with a null pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class UrgentCasesDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * placeId is 0 when the caller gives none and is forwarded without any check.
         */
        fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
            NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

        fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
        ): NavDirections = NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

        /**
         * Both arguments are required here, with no default for petId or isMyPet.
         */
        fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
            NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

        fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

        /**
         * isAdoptingOrFoundPet is true unless set, so a caller passing only the request id gets
         * that mode.
         */
        fun actionGlobalNavGraphUserDetails(
            adoptionRequest: Int,
            isAdoptingOrFoundPet: Boolean = true
        ): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphUserDetails(
                adoptionRequest,
                isAdoptingOrFoundPet
            )

        /**
         * successPostId is -1 when none is given, and it is passed on as is.
         */
        fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

        fun actionGlobalUsersFragment(): NavDirections = NavGraphMainDirections.actionGlobalUsersFragment()
        fun actionGlobalSuccessFragment(): NavDirections = NavGraphMainDirections.actionGlobalSuccessFragment()
        /**
         * profileEditUser may be null, and profileEditForceStay stays false unless the caller sets
         * it.
         */
        fun actionGlobalProfileEditFragment(
            profileEditUser: User?,
            profileEditForceStay: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(
            profileEditUser,
            profileEditForceStay
        )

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
