/*
 * Builds NavDirections objects for the app's global navigation actions. Each companion factory
 * wraps its arguments in a private data class. That class's getActionId returns the matching R.id
 * action, and its getArguments packs the fields into a Bundle under fixed string keys. A
 * NavController consumes the result, and the destination reads back the same keys, so key names
 * and value types here must match the argument declarations in the navigation graph. Actions with
 * no arguments use ActionOnlyNavDirections instead.
 */
package mx.ixnonix.esperandoporti

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * The private constructor keeps the outer class from being instantiated, so callers go only
 * through the companion factories.
 */
class NavGraphMainDirections private constructor() {
  /**
   * Because these are data classes, two directions with equal fields compare equal and share a
   * hash code.
   */
  private data class ActionGlobalPlacesDetailFragment(
    public val placeId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_placesDetailFragment

    public override fun getArguments(): Bundle {
        // A new Bundle is built on each call, so changing one returned Bundle does not affect
        // later calls.
        val result = Bundle()
        result.putInt("placeId", this.placeId)
        return result
      }
  }

  private data class ActionGlobalPetCreateGraph(
    public val pet: Pet? = null,
    public val fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_petCreateGraph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The put method is chosen by checking the declared class Pet, not the runtime value. A
        // null pet is still written under "pet" through whichever branch matches. Parcelable is
        // tested first, so a type implementing both interfaces is parceled.
        if (Parcelable::class.java.isAssignableFrom(Pet::class.java)) {
          result.putParcelable("pet", this.pet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pet::class.java)) {
          result.putSerializable("pet", this.pet as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
          // The cast has no "?" because fragMode is non-null, unlike pet above.
          result.putParcelable("fragMode", this.fragMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
          result.putSerializable("fragMode", this.fragMode as Serializable)
        }
        return result
      }
  }

  private data class ActionGlobalPetDetailsGraph(
    public val petId: Int,
    public val isMyPet: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_petDetailsGraph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // petId and isMyPet have no defaults, so every caller must supply both.
        result.putInt("petId", this.petId)
        result.putBoolean("isMyPet", this.isMyPet)
        return result
      }
  }

  private data class ActionGlobalNavGraphUserDetails(
    public val adoptionRequest: Int,
    public val isAdoptingOrFoundPet: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_navGraphUserDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("adoptionRequest", this.adoptionRequest)
        result.putBoolean("isAdoptingOrFoundPet", this.isAdoptingOrFoundPet)
        return result
      }
  }

  private data class ActionGlobalNavGraphSuccessDetails(
    public val successPostId: Int = -1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_navGraphSuccessDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("successPostId", this.successPostId)
        return result
      }
  }

  private data class ActionGlobalProfileEditFragment(
    public val profileEditUser: User?,
    public val profileEditForceStay: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_profile_editFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Unlike the pet action, this branch chain ends in a throw. If User implements neither
        // interface, each call to getArguments raises UnsupportedOperationException instead of
        // leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("profileEditUser", this.profileEditUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("profileEditUser", this.profileEditUser as Serializable?)
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean flag is written after the user branch, so it is present whenever
        // getArguments returns.
        result.putBoolean("profileEditForceStay", this.profileEditForceStay)
        return result
      }
  }

  private data class ActionGlobalNavGraphBlogDetails(
    public val blogDetailsBlogId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_navGraphBlogDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("blogDetailsBlogId", this.blogDetailsBlogId)
        return result
      }
  }

  private data class ActionGlobalNavGraphTreesDetails(
    public val treesDetailsId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_navGraphTreesDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("treesDetailsId", this.treesDetailsId)
        return result
      }
  }

  public companion object {
    /**
     * Factory defaults mirror the data class defaults, so actionGlobalPlacesDetailFragment() puts
     * placeId=0 into the Bundle.
     */
    public fun actionGlobalPlacesDetailFragment(placeId: Int = 0): NavDirections =
        ActionGlobalPlacesDetailFragment(placeId)

    /**
     * Calling with no arguments gives a Bundle holding a null "pet" and fragMode CREATE_ADOPTION.
     */
    public fun actionGlobalPetCreateGraph(pet: Pet? = null,
        fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION): NavDirections =
        ActionGlobalPetCreateGraph(pet, fragMode)

    public fun actionGlobalPetDetailsGraph(petId: Int, isMyPet: Boolean): NavDirections =
        ActionGlobalPetDetailsGraph(petId, isMyPet)

    /**
     * ActionOnlyNavDirections carries only the action id and returns an empty Bundle from
     * getArguments.
     */
    public fun actionGlobalMenuGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_menuGraph)

    /**
     * For example, actionGlobalNavGraphUserDetails(5) produces adoptionRequest=5 and
     * isAdoptingOrFoundPet=true.
     */
    public fun actionGlobalNavGraphUserDetails(adoptionRequest: Int, isAdoptingOrFoundPet: Boolean =
        true): NavDirections = ActionGlobalNavGraphUserDetails(adoptionRequest, isAdoptingOrFoundPet)

    public fun actionGlobalNavGraphSuccessDetails(successPostId: Int = -1): NavDirections =
        ActionGlobalNavGraphSuccessDetails(successPostId)

    public fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    public fun actionGlobalSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_successFragment)

    /**
     * profileEditUser has no default, so callers must pass it explicitly even when it is null.
     */
    public fun actionGlobalProfileEditFragment(profileEditUser: User?, profileEditForceStay:
        Boolean = false): NavDirections = ActionGlobalProfileEditFragment(profileEditUser,
        profileEditForceStay)

    public fun actionGlobalNavGraphBlogDetails(blogDetailsBlogId: Int): NavDirections =
        ActionGlobalNavGraphBlogDetails(blogDetailsBlogId)

    /**
     * The id is stored under "treesDetailsId" as an Int, which the destination must read with the
     * same key and type.
     */
    public fun actionGlobalNavGraphTreesDetails(treesDetailsId: Int): NavDirections =
        ActionGlobalNavGraphTreesDetails(treesDetailsId)

    public fun actionGlobalNavGraphBlogFeed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphBlogFeed)

    public fun actionGlobalNavGraphTreeFeed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphTreeFeed)

    public fun actionGlobalHistoryFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_historyFragment2)

    public fun actionGlobalNavGraphProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphProfile)
  }
}
