/*
 * Builds the NavDirections that the missing-pets screen uses to navigate, each pairing an action
 * id with a Bundle of arguments. The one local action that carries arguments is a private data
 * class that writes its pet id and ownership flag into a Bundle. The other local action carries no
 * arguments. Each global action is forwarded to NavGraphMainDirections with the same arguments and
 * defaults, so this screen uses one entry point for all its navigation.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class MissingFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same pet and isMyPet compare equal.
     */
    private data class ActionMenuitemMainMissingToMissingDetailsFragment(
        val pet: Int,
        val isMyPet: Boolean
    ) :
        NavDirections {
        /**
         * Builds a new Bundle on every call, and the receiving destination must read the same
         * "pet" and "isMyPet" keys.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("pet", this.pet)
            result.putBoolean("isMyPet", this.isMyPet)
            return result
        }

        override fun getActionId(): Int = R.id.action_menuitemMainMissing_to_missingDetailsFragment

    }

    companion object {
        /**
         * Passes no arguments, so the destination gets an empty Bundle.
         */
        fun actionMenuitemMainMissingToPetDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_menuitemMainMissing_to_petDetailsFragment
            )

        /**
         * Hides the private class behind the NavDirections interface.
         */
        fun actionMenuitemMainMissingToMissingDetailsFragment(
            pet: Int,
            isMyPet: Boolean
        ): NavDirections = ActionMenuitemMainMissingToMissingDetailsFragment(pet, isMyPet)

        /**
         * When no place is given, placeId defaults to 0.
         */
        fun actionGlobalPlacesDetailFragment(placeId: Int = 0) =
            NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)


        /**
         * With no arguments this sends a null pet and the CREATE_ADOPTION mode.
         */
        fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
        ) = NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

        fun actionGlobalPetDetailsGraph(
            petId: Int,
            isMyPet: Boolean
        ) = NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)


        fun actionGlobalMenuGraph() = NavGraphMainDirections.actionGlobalMenuGraph()

        /**
         * isAdoptingOrFoundPet defaults to true when only the request id is passed.
         */
        fun actionGlobalNavGraphUserDetails(
            adoptionRequest: Int,
            isAdoptingOrFoundPet: Boolean = true
        ) = NavGraphMainDirections.actionGlobalNavGraphUserDetails(
            adoptionRequest,
            isAdoptingOrFoundPet
        )

        /**
         * When no post is given, successPostId defaults to -1.
         */
        fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1) =
            NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

        fun actionGlobalUsersFragment() = NavGraphMainDirections.actionGlobalUsersFragment()

        fun actionGlobalSuccessFragment() = NavGraphMainDirections.actionGlobalSuccessFragment()

        fun actionGlobalProfileEditFragment(
            profileEditUser: User,
            profileEditForceStay: Boolean = false
        ) = NavGraphMainDirections.actionGlobalProfileEditFragment(
            profileEditUser,
            profileEditForceStay
        )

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
