/*
 * Exposes the main graph's global navigation actions to the tree detail screen. Each function
 * passes its arguments unchanged to the NavGraphMainDirections function of the same name and
 * returns that result, so this screen can navigate without naming the main graph class. Defaults
 * declared here apply whenever a caller leaves out an argument.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The constructor is private, so callers use only the companion functions and never create an
 * instance.
 */
class DetailTreesFragmentDirections private constructor() {
    companion object {
        /**
         * placeId defaults to 0 when the caller gives none.
         */
        fun actionGlobalPlacesDetailFragment(
            placeId: Int = 0
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

        /**
         * With no arguments, pet is null and fragMode is CREATE_ADOPTION.
         */
        fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

        /**
         * Both arguments are required because neither has a default.
         */
        fun actionGlobalPetDetailsGraph(
            petId: Int,
            isMyPet: Boolean
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

        fun actionGlobalMenuGraph() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalMenuGraph()

        /**
         * A call with only the request id passes true for isAdoptingOrFoundPet.
         */
        fun actionGlobalNavGraphUserDetails(
            adoptionRequest: Int,
            isAdoptingOrFoundPet: Boolean = true
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

        /**
         * successPostId defaults to -1 when no post is given.
         */
        fun actionGlobalNavGraphSuccessDetails(
            successPostId: Int = -1
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

        fun actionGlobalUsersFragment() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalUsersFragment()

        fun actionGlobalSuccessFragment() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalSuccessFragment()

        /**
         * profileEditUser has no default but accepts null, and profileEditForceStay defaults to
         * false.
         */
        fun actionGlobalProfileEditFragment(
            profileEditUser: User?,
            profileEditForceStay: Boolean = false
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser, profileEditForceStay)

        fun actionGlobalNavGraphBlogDetails(
            blogDetailsBlogId: Int
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

        /**
         * The parameter has the same name as the treesDetailsId field that DetailTreesFragmentArgs
         * reads.
         */
        fun actionGlobalNavGraphTreesDetails(
            treesDetailsId: Int
        ) = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphTreesDetails(treesDetailsId)

        fun actionGlobalNavGraphBlogFeed() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphBlogFeed()

        fun actionGlobalNavGraphTreeFeed() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphTreeFeed()

        fun actionGlobalHistoryFragment2() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalHistoryFragment2()

        fun actionGlobalNavGraphProfile() = mx.ixnonix.esperandoporti.NavGraphMainDirections.actionGlobalNavGraphProfile()
    }
}
