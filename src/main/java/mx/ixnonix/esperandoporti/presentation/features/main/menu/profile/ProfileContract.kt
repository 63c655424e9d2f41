/*
 * Defines the two sides of the profile screen's presenter pairing. The View receives user,
 * reward-level and pet-list data, and carries out navigation, sharing, clipboard and image-picker
 * actions. The Presenter receives the View's user events, such as image changes, tab switches,
 * edit and add taps, and delete confirmations. Because the Presenter also extends
 * OnPetCarouselActionListener, per-pet carousel actions can be routed straight to it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.net.Uri
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.OnPetCarouselActionListener
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab

interface ProfileContract {

  /**
   * The View also inherits failure reporting and progress display from OnFailure and Progressable,
   * so the Presenter can signal errors and loading without methods of its own here.
   */
  interface View: BaseView, OnFailure, Progressable {

    fun setUserInfo(name: String, description: String, phone: String?, email: String, pictureUrl: String?, bannerUrl: String?, code: String?)

    fun setRewardLevelInfo(rewardInfo: List<RewardLevel>)

    /**
     * These overloads differ only by nullable parameter type, so a bare null literal is ambiguous
     * between the String and Uri versions. A caller passing null must use a typed value or a cast.
     */
    fun setUserProfilePicture(pictureUrl: String?)

    fun setUserProfilePicture(pictureUri: Uri?)

    /**
     * The banner setters follow the same overload pattern as the picture setters, with a remote
     * URL form and a local Uri form.
     */
    fun setUserProfileBanner(bannerUrl: String?)

    fun setUserProfileBanner(bannerUri: Uri?)

    fun setCurrentTab(position: PetCarouselTab)

    fun setMyPets(pets: List<Pet>)

    fun setMissingPets(pets: List<Pet>)

    fun setAdoptionPets(pets: List<Pet>)

    fun showUserInfo(user: User)

    fun openProfilePictureChooser()

    fun openProfileBannerChooser()

    fun copyToClipboard(data: String)

    fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)

    fun sharePet(pet: Pet, shareType: ShareHelper.PetShareType)

    fun goToUpdatePet(pet: Pet)

    fun goToPetLocationSet(pet: Pet)

    fun copyLinkPet(pet: Pet)

    /**
     * This method only asks for confirmation. The Presenter's onConfirmPetDelete is the matching
     * entry point once the user accepts.
     */
    fun deletePetConfirmation(pet: Pet)

    fun showFab(show: Boolean)

    fun goToNotifications()

    fun showWarningBanner(show: Boolean)

    fun navToEditUser(user: User)

    fun goToCreateOwnPet()

    fun goToCreateAdoptionPet()

    fun goToCreateLostReport()
  }

  /**
   * Carousel callbacks are inherited from OnPetCarouselActionListener rather than declared here,
   * so an implementation must also satisfy that interface.
   */
  interface Presenter: BaseFragPresenter<View>, OnPetCarouselActionListener {

    fun onProfilePictureChanged(uri: Uri)

    fun onProfileBannerChanged(uri: Uri)

    fun onTabChanged(position: PetCarouselTab)

    fun setCurrentTab(position: PetCarouselTab)

    /**
     * This method ties the contract to ProfilePagerAdapter's status enum, so renaming or
     * reordering that enum affects every Presenter.
     */
    fun setStatusPet(statusPet: ProfilePagerAdapter.ProfileStatusPets)

    fun onPetShareWith(pet: Pet, tp: ShareHelper.PetShareType)

    fun onUserEditTapped()

    fun onConfirmPetDelete(pet: Pet)

    fun onAddPetTapped()
  }
}
