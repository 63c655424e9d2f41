/*
 * Builds the NavDirections used to navigate away from the home screen. Each factory returns an
 * action id and, when the action takes arguments, a Bundle keyed by argument name. Actions local
 * to this screen are built from the private data classes or from ActionOnlyNavDirections. Global
 * actions are handed to NavGraphMainDirections. Callers pass the result to a NavController's
 * navigate, so each Bundle key must match the argument name the destination declares.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMainDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The constructor is private, so the class is never instantiated and only the companion factories
 * are used.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Holds the place id for the places-detail action. Because it is a data class, two directions
   * with the same id compare equal.
   */
  private data class ActionMenuitemMainHomeToPlacesDetailFragment(
    val placeId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuitemMainHome_to_placesDetailFragment

    /**
     * A new Bundle is built on each call, so callers never share one. For example, placeId 7
     * yields a Bundle holding placeId=7.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("placeId", this.placeId)
      return result
    }
  }

  /**
   * Holds the pet id and the ownership flag together. Neither has a default, so the factory must
   * supply both.
   */
  private data class ActionMenuitemMainHomeToMissingDetailsFragment(
    val pet: Int,
    val isMyPet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuitemMainHome_to_missingDetailsFragment

    /**
     * Both values go into the same Bundle, under the keys "pet" and "isMyPet".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("pet", this.pet)
      result.putBoolean("isMyPet", this.isMyPet)
      return result
    }
  }

  /**
   * Same "pet" key as the missing-details action, but with no ownership flag.
   */
  private data class ActionMenuitemMainHomeToUrgentCasesDetailsFragment(
    val pet: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuitemMainHome_to_urgentCasesDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("pet", this.pet)
      return result
    }
  }

  /**
   * The tab index defaults to 0 when the factory is called without one.
   */
  private data class ActionMenuitemMainHomeToMenuitemMainPlaces(
    val tabNumber: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuitemMainHome_to_menuitemMainPlaces

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tabNumber", this.tabNumber)
      return result
    }
  }

  /**
   * The only local action here whose id is not named after menuitemMainHome. It carries a single
   * tree-details id.
   */
  private data class ActionHomeToDetailsTrees(
    val treesDetailsId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_details_trees

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("treesDetailsId", this.treesDetailsId)
      return result
    }
  }

  /**
   * Factories for every navigation this screen can start. Argument-free actions use
   * ActionOnlyNavDirections, whose arguments Bundle is empty.
   */
  companion object {
    fun actionMenuitemMainHomeToPetDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuitemMainHome_to_petDetailsFragment)

    fun actionMenuitemMainHomeToMenuitemMainAdopt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuitemMainHome_to_menuitemMainAdopt)

    fun actionMenuitemMainHomeToMissingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuitemMainHome_to_missingFragment)

    /**
     * Omitting placeId sends 0, which is the data class default.
     */
    fun actionMenuitemMainHomeToPlacesDetailFragment(placeId: Int = 0): NavDirections =
        ActionMenuitemMainHomeToPlacesDetailFragment(placeId)

    fun actionMenuitemMainHomeToMissingDetailsFragment(pet: Int, isMyPet: Boolean): NavDirections =
        ActionMenuitemMainHomeToMissingDetailsFragment(pet, isMyPet)

    fun actionMenuitemMainHomeToUrgentCasesDetailsFragment(pet: Int): NavDirections =
        ActionMenuitemMainHomeToUrgentCasesDetailsFragment(pet)

    fun actionMenuitemMainHomeToUrgentCaseListPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuitemMainHome_to_urgentCaseListPage)

    fun actionMenuitemMainHomeToMenuitemMainPlaces(tabNumber: Int = 0): NavDirections =
        ActionMenuitemMainHomeToMenuitemMainPlaces(tabNumber)

    fun actionHomeToDetailsTrees(treesDetailsId: Int): NavDirections =
        ActionHomeToDetailsTrees(treesDetailsId)

    /**
     * Global actions delegate to NavGraphMainDirections, so their argument keys are defined there
     * rather than here.
     */
    fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        NavGraphMainDirections.actionGlobalPlacesDetailFragment(placeId)

    /**
     * With no arguments this requests the create flow with no pet and CREATE_ADOPTION mode.
     */
    fun actionGlobalPetCreateGraph(pet: Pet? = null, fragMode: PetCreateConfing =
        PetCreateConfing.CREATE_ADOPTION): NavDirections =
        NavGraphMainDirections.actionGlobalPetCreateGraph(pet, fragMode)

    fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalPetDetailsGraph(petId, isMyPet)

    fun actionGlobalMenuGraph(): NavDirections = NavGraphMainDirections.actionGlobalMenuGraph()

    /**
     * isAdoptingOrFoundPet defaults to true, so only the opposite case needs passing explicitly.
     */
    fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean = true):
        NavDirections = NavGraphMainDirections.actionGlobalNavGraphUserDetails(adoptionRequest,
        isAdoptingOrFoundPet)

    /**
     * The default successPostId is -1, not 0 as in the place and tab defaults above.
     */
    fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphSuccessDetails(successPostId)

    fun actionGlobalUsersFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalUsersFragment()

    fun actionGlobalSuccessFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalSuccessFragment()

    /**
     * profileEditUser may be null but has no default, so callers must pass it explicitly. The stay
     * flag defaults to false.
     */
    fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalNavGraphBlogDetails(blogDetailsBlogId)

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
