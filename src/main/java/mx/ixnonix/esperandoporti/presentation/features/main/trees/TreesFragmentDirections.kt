/*
 * Builds NavDirections for this screen's destinations. Each function forwards its arguments
 * unchanged to the matching global action in NavGraphMainDirections, so the target and argument
 * rules live there. The private constructor leaves the companion functions as the only entry
 * point. Defaults fill in optional arguments when a caller omits them. TreesFragment uses only the
 * trees-details action.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * Cannot be instantiated, so it is used only through the companion object.
 */
class TreesFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument, placeId is 0.
         */
        fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
            NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)
        
          /**
           * With no arguments, pet is null and the mode is CREATE_ADOPTION.
           */
          fun actionGlobalPetCreateGraph(
            pet: Pet? = null,
            fragMode: PetCreateConfing =
                        PetCreateConfing.CREATE_ADOPTION
        ): NavDirections = NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)
        
         fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean):
            NavDirections = NavGraphMainDirections.actionGlobalPetDetailsGraph(petId,
            isMyPet)
        
          fun actionGlobalMenuGraph(): NavDirections =
            NavGraphMainDirections.actionGlobalMenuGraph()
        
          /**
           * isAdoptingOrFoundPet defaults to true when only the request is given.
           */
          fun actionGlobalNavGraphUserDetails(
            adoptionRequest: Int,
            isAdoptingOrFoundPet: Boolean = true
        ): NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
            isAdoptingOrFoundPet)
        
          /**
           * With no argument, successPostId is -1.
           */
          fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)
        
          fun actionGlobalUsersFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalUsersFragment()
        
          fun actionGlobalSuccessFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalSuccessFragment()
        
          /**
           * The user may be null, and profileEditForceStay defaults to false.
           */
          fun actionGlobalProfileEditFragment(
            profileEditUser: User?,
            profileEditForceStay: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
            profileEditForceStay)
        
          fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)
        
          /**
           * TreesFragment calls this with the tapped item's id.
           */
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
