/*
 * Builds the NavDirections objects used to leave the urgent case list screen: one action to the
 * urgent case details destination carrying a pet id, plus global actions that forward their
 * arguments unchanged to NavGraphMainDirections. A caller hands the returned object to a
 * NavController, which reads getActionId and getArguments to navigate. The private constructor
 * means nothing creates this class; every entry point is on the companion object.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class UrgentCaseListPageDirections private constructor() {
  /**
   * Being a data class, two instances with the same pet id compare equal; the pet is passed as an
   * Int id, not a Pet object.
   */
  private data class ActionUrgentCaseListPageToUrgentCasesDetailsFragment(
    val pet: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_urgentCaseListPage_to_urgentCasesDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "pet" must match the argument name the details destination reads, or the value is
      // not found there; for example, pet = 42 produces a Bundle holding "pet" -> 42.
      result.putInt("pet", this.pet)
      return result
    }
  }

  companion object {
    fun actionUrgentCaseListPageToUrgentCasesDetailsFragment(pet: Int): NavDirections =
        ActionUrgentCaseListPageToUrgentCasesDetailsFragment(pet)

    /**
     * The defaults on these global actions only apply when the caller omits the argument; here an
     * omitted placeId becomes 0.
     */
    fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * With no arguments this passes a null pet and the CREATE_ADOPTION mode.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
        PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(
        adoptionRequest, isAdoptingOrFoundPet)

    /**
     * Omitting successPostId passes -1.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment(): NavDirections = NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment(): NavDirections = NavGraphMainDirections.actionGlobalSuccessFragment()

    fun actionGlobalProfileEditFragment(profileEditUser: User, profileEditForceStay: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(
        profileEditUser, profileEditForceStay)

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
