/*
 * Runs the profile screen as the view side of a presenter contract: it passes user actions (tab
 * taps, edit buttons, the floating action button, carousel actions, crop results) to the injected
 * presenter and draws what the presenter sends back (user data, pet lists, reward levels,
 * navigation). Calls must come in order: onCreate injects, initialises the presenter and picks the
 * starting tab by role. onViewCreated attaches the view and onDestroyView detaches it. The
 * navigation controller, tab listener and rewards adapter exist only after setupView has run. City
 * hall and shelter roles get a single adoption tab. Every other role gets four tabs: own,
 * adoption, missing and rewards.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_general.view.*
import kotlinx.android.synthetic.main.fragment_profile_refactor.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ProgressHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class ProfileFragment : BaseFragment(), ProfileContract.View {

    /**
     * Picks which of the two content panes showTabContent makes visible: the pet carousel or the
     * rewards section.
     */
    enum class TabType {
        TAB_PET, TAB_REWARD
    }

    /**
     * Assigned only in setupView, so any navigation method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    var created = false
    /**
     * Filled by EPTApp.component.inject in onCreate, which must run before presenter.init() is
     * called.
     */
    @Inject
    lateinit var presenter: ProfileContract.Presenter

    /**
     * The two request codes must differ, because onActivityResult uses them to tell a
     * profile-picture crop from a banner crop.
     */
    val CROP_IMAGE_PROFILE_ACTIVITY_REQUEST_CODE = 2030
    val CROP_IMAGE_BANER_ACTIVITY_REQUEST_CODE = 20301

    override fun layoutId(): Int = R.layout.fragment_profile_refactor

    /**
     * The starting carousel tab depends on the role: city hall and shelter accounts start on
     * adoption pets, and all others on their own pets. The view does not exist yet at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        presenter.init()

        presenter.setCurrentTab(
            when (mUserRole) {
                UserRole.CYTY_HALL,
                UserRole.SHELTER -> {
                    PetCarouselTab.ADOPTION_PETS
                }
                else -> {
                    PetCarouselTab.OWN_PETS
                }
            }
        )
    }

    /**
     * Detaches before super so the presenter stops calling methods that use requireView() once the
     * view is being torn down.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Attaches only after the view exists, because every rendering method reaches widgets through
     * requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun navToEditUser(user: User) {
        navController.navigate(ProfileFragmentDirections.actionProfileFragmentToNavGraphProfileEdit(user))
    }

    override fun setupView() {

        navController = findNavController()

        // The toolbar is inflated without a parent and handed to MainActivity. If the host is some
        // other activity, the safe cast gives null and no toolbar is installed.
        val toolbar = layoutInflater.inflate(R.layout.toolbar_profile, null, false)
        toolbar.findViewById<MaterialButton>(R.id.toolbarProfileBack).setOnClickListener {
            activity?.onBackPressed()
        }

        toolbar.findViewById<MaterialButton>(R.id.toolbarProfileEdit).setOnClickListener {
            presenter.onUserEditTapped()
        }

        (activity as? MainActivity)?.setToolbarView(toolbar, true)

        // The layout defines four tabs. For these roles, removing indices 3, 2 and 0, from highest
        // to lowest so that earlier removals do not shift later indices, leaves only the original
        // index 1 (adoption), now at position 0.
        when (mUserRole) {
            UserRole.CYTY_HALL,
            UserRole.SHELTER -> {
                requireView().profileTablayout.removeTabAt(3)
                requireView().profileTablayout.removeTabAt(2)
                requireView().profileTablayout.removeTabAt(0)
            }
            else -> {
            }
        }

        // Position-to-tab mapping for other roles: 0 own pets, 1 adoption, 2 missing, 3 rewards.
        // Only rewards switches to the rewards pane. For city hall and shelter, position 0 means
        // adoption.
        requireView().profileTablayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            // Reselection is mapped exactly like selection, so tapping the already-active tab asks
            // the presenter for that tab again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when(mUserRole) {
                    UserRole.CYTY_HALL,
                    UserRole.SHELTER -> {
                        when (tab?.position) {
                            0 -> {
                                presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                        }
                    }
                    else -> {
                        when (tab?.position) {
                            0 -> {
                                presenter.onTabChanged(PetCarouselTab.OWN_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            1 -> {
                                presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            2 -> {
                                presenter.onTabChanged(PetCarouselTab.MISSING_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            3 -> {
                                presenter.onTabChanged(PetCarouselTab.REWARDS)
                                showTabContent(TabType.TAB_REWARD)
                            }
                        }
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Must keep the same mapping as onTabReselected and as setCurrentTab below. Otherwise
            // a tap and a programmatic selection would load different lists.
            override fun onTabSelected(tab: TabLayout.Tab?) {

                when(mUserRole) {
                    UserRole.CYTY_HALL,
                    UserRole.SHELTER -> {
                        when (tab?.position) {
                            0 -> {
                                presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                        }
                    }
                    else -> {
                        when (tab?.position) {
                            0 -> {
                                presenter.onTabChanged(PetCarouselTab.OWN_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            1 -> {
                                presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            2 -> {
                                presenter.onTabChanged(PetCarouselTab.MISSING_PETS)
                                showTabContent(TabType.TAB_PET)
                            }
                            3 -> {
                                presenter.onTabChanged(PetCarouselTab.REWARDS)
                                showTabContent(TabType.TAB_REWARD)
                            }
                        }
                    }

                }
            }
        })

        // The warning banner and the toolbar edit button lead to the same presenter action.
        requireView().profileWarningBanner.setOnClickListener {
            presenter.onUserEditTapped()
        }

        requireView().profileEditBtn.setOnClickListener {
            openProfilePictureChooser()
        }

        requireView().profileBannerEdit.setOnClickListener {
            openProfileBannerChooser()
        }

        (activity as? MainActivity)?.onFabTapped {
            presenter.onAddPetTapped()
        }

        requireView().badgeProfile.showBadgeCounter(true)
        requireView().profileNotificationsBtn.setOnClickListener {
            goToNotifications()
        }

        // The presenter itself receives carousel events, so pet actions from the carousel never
        // pass through this fragment.
        requireView().profilePetCarousel.setOnPetCarouselActionListener(presenter)

        // Installed here because setRewardLevelInfo later casts the adapter back to
        // RewardsLevelAdapter to push data into it.
        requireView().profileRewardsInfo.adapter = RewardsLevelAdapter()
    }

    /**
     * Shows the matching pane and selects the matching tab. Selecting the tab fires the listener
     * above, so presenter.onTabChanged is reported again for the same value.
     */
    override fun setCurrentTab(position: PetCarouselTab) {
        val tab = requireView().profileTablayout
        when {
            // These roles have only tab 0. A value other than ADOPTION_PETS still selects that tab
            // but leaves the visible pane as it was.
            mUserRole == UserRole.CYTY_HALL || mUserRole == UserRole.SHELTER -> {
                when (position) {
                    PetCarouselTab.ADOPTION_PETS -> {
                        showTabContent(TabType.TAB_PET)
                    }
                    else -> {
                    }
                }
                // These roles only keep a single tab
                tab.getTabAt(0)?.select()
            }

            else -> {
                when (position) {
                    PetCarouselTab.OWN_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tab.getTabAt(0)?.select()
                    }
                    PetCarouselTab.ADOPTION_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tab.getTabAt(1)?.select()
                    }
                    PetCarouselTab.MISSING_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tab.getTabAt(2)?.select()
                    }
                    PetCarouselTab.REWARDS -> {
                        showTabContent(TabType.TAB_REWARD)
                        tab.getTabAt(3)?.select()
                    }
                }
            }
        }
    }

    /**
     * The second argument is the text the carousel shows when the list is empty. Each list passes
     * its own message.
     */
    override fun setAdoptionPets(pets: List<Pet>) {
        requireView().profilePetCarousel.setPets(pets, getString(R.string.profile_petlist_adoption_empty))
        requireView().profilePetCarousel.showMissingAddress(false)
    }

    override fun setMyPets(pets: List<Pet>) {
        requireView().profilePetCarousel.setPets(pets, getString(R.string.profile_petlist_own_empty))
        requireView().profilePetCarousel.showMissingAddress(false)
    }

    /**
     * Missing pets are the only list that turns on the carousel's missing-address display. The
     * other two lists turn it off.
     */
    override fun setMissingPets(pets: List<Pet>) {
        requireView().profilePetCarousel.setPets(pets, getString(R.string.profile_petlist_missing_empty))
        requireView().profilePetCarousel.showMissingAddress(true)
    }

    override fun showFab(show: Boolean) {
        (activity as? MainActivity)?.showRightFab(show)
    }

    /**
     * An empty email hides the phone and email with INVISIBLE, which keeps their layout space, and
     * shows the warning banner. A non-empty email reverses all three. The pictureUrl argument is
     * not loaded here.
     */
    override fun setUserInfo(
        name: String,
        description: String,
        phone: String?,
        email: String,
        pictureUrl: String?,
        bannerUrl: String?,
        code: String?
    ) {
        if (email.isEmpty()) {
            requireView().profilePhoneTxt.visibility = View.INVISIBLE
            requireView().profileEmailTxt.visibility = View.INVISIBLE
            requireView().profileWarningBanner.visibility = View.VISIBLE
        } else {
            requireView().profilePhoneTxt.visibility = View.VISIBLE
            requireView().profileEmailTxt.visibility = View.VISIBLE
            requireView().profileWarningBanner.visibility = View.INVISIBLE
        }
        requireView().profileUsernameTxt.text = name

        requireView().profileDescriptionTxt.text = description

        requireView().profileEmailTxt.text = email

        // Cleared first so a blank or null phone does not leave an earlier number on screen. For
        // example, code "+52" and phone "5512345678" display as "+52 5512345678".
        requireView().profilePhoneTxt.text = ""
        if (phone?.isNotBlank() == true) {
            requireView().profilePhoneTxt.text = "$code $phone"
        }

        // Both Glide caches are skipped so a banner re-uploaded under the same URL is fetched
        // again instead of served stale.
        Glide.with(this)
            .load(bannerUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE )
            .skipMemoryCache(true)
            .into(requireView().profileUserbanner)
    }

    /**
     * Null name, description or email leave the current text in place, unlike setUserInfo. A null
     * area code with phone "5512345678" displays as " 5512345678", with a leading space.
     */
    override fun showUserInfo(user: User) {
        user.name?.let {
            requireView().profileUsernameTxt.text = it
        }

        user.description?.let {
            requireView().profileDescriptionTxt.text = it
        }

        user.email?.let {
            requireView().profileEmailTxt.text = it
        }

        requireView().profilePhoneTxt.text = ""
        user.phone?.let {
            if (it.isNotBlank()) {
                requireView().profilePhoneTxt.text = "${user.code_area ?: ""} $it"
            }
        }
        requireView().profileUserCity.text = user.city?.fullName ?: "Ubicación desconocida"

        setUserProfilePicture(user.userPictureUrl)

        setUserProfileBanner(user.userBannerUrl)

        setUserProfileNextBadge(user.nextLevel?.badgeUrl)

        // A user with no last reward starts the chart at 0 points. The second value is passed
        // through unchanged.
        requireView().profileRewardsChart.setProgress(user.lastReward?.pointsAccumulated ?: 0,
        user.progressToNextLevel)
    }

    /**
     * Uses GONE here, which frees the banner's space, whereas setUserInfo hides it with INVISIBLE.
     */
    override fun showWarningBanner(show: Boolean) {
        requireView().profileWarningBanner.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * The String overload loads remote URLs, and the Uri overload below takes the local file
     * returned by the cropper. Both apply a circle crop and show ic_image when the model is null.
     */
    override fun setUserProfilePicture(pictureUrl: String?) {
        Glide.with(this)
            .load(pictureUrl)
            .transform(CircleCrop())
            .fallback(R.drawable.ic_image)
            .into(requireView().profileUserpicture)
    }

    override fun setUserProfilePicture(pictureUri: Uri?) {
        Glide.with(this)
            .load(pictureUri)
            .transform(CircleCrop())
            .fallback(R.drawable.ic_image)
            .into(requireView().profileUserpicture)
    }

    /**
     * Unlike the profile picture, this load has no fallback drawable for a null badge URL.
     */
    fun setUserProfileNextBadge(badgeUrl: String?) {
        Glide.with(this)
            .load(badgeUrl)
            .transform(CircleCrop())
            .into(requireView().profileRewardsLastBadge)
    }

    override fun setUserProfileBanner(bannerUrl: String?) {
        Glide.with(this)
            .load(bannerUrl)
            .into(requireView().profileUserbanner)
    }

    override fun setUserProfileBanner(bannerUri: Uri?) {
        Glide.with(this)
            .load(bannerUri)
            .into(requireView().profileUserbanner)
    }

    /**
     * Opens the cropper at a square 1:1 ratio with a 10x10 minimum crop window. The result comes
     * back under the profile request code.
     */
    override fun openProfilePictureChooser() {
        startActivityForResult(CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMinCropWindowSize(10, 10)
            .setAspectRatio(1, 1)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setBorderCornerThickness(2F)
            .setBorderLineThickness(1F)
            .getIntent(requireContext()),
            CROP_IMAGE_PROFILE_ACTIVITY_REQUEST_CODE)    }

    /**
     * Same cropper setup as the profile picture but at a 16:12 ratio, returned under the banner
     * request code.
     */
    override fun openProfileBannerChooser() {
        startActivityForResult(CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMinCropWindowSize(10, 10)
            .setAspectRatio(16, 12)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setBorderCornerThickness(2F)
            .setBorderLineThickness(1F)
            .getIntent(requireContext()),
            CROP_IMAGE_BANER_ACTIVITY_REQUEST_CODE)
    }

    /**
     * Other request codes, non-OK results (such as a cancelled crop) and a null result URI are all
     * dropped without telling the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CROP_IMAGE_PROFILE_ACTIVITY_REQUEST_CODE ) {
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(data).uri
                resultUri?.let {
                    presenter.onProfilePictureChanged(it)
                }
            }
        } else if (requestCode == CROP_IMAGE_BANER_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(data).uri
                resultUri?.let {
                    presenter.onProfileBannerChanged(it)
                }
            }
        }
    }

    /**
     * The four pet-editor routes share one graph. Only the update route passes an existing pet,
     * and the others pass null with a creation mode.
     */
    override fun goToCreateOwnPet() {
        navController.navigate(ProfileFragmentDirections
            .actionGlobalPetCreateGraph(
                null,
                PetCreateConfing.CREATE_OWN
            ))
    }

    override fun goToCreateAdoptionPet() {
        navController.navigate(ProfileFragmentDirections
            .actionGlobalPetCreateGraph(
                null,
                PetCreateConfing.CREATE_ADOPTION
            ))
    }

    override fun goToUpdatePet(pet: Pet) {
        navController.navigate(ProfileFragmentDirections
            .actionGlobalPetCreateGraph(
                pet,
                PetCreateConfing.UPDATE_ADOPTION
            ))
    }

    override fun goToCreateLostReport() {
        navController.navigate(ProfileFragmentDirections
            .actionGlobalPetCreateGraph(
                null,
                PetCreateConfing.CREATE_MISSING
            ))
    }

    /**
     * Navigates by graph id rather than through a generated direction, so no arguments are passed.
     */
    override fun goToNotifications() {
        navController.navigate(R.id.nav_graph_notification)
    }

    /**
     * The share URL is the environment_share_pet_base_url format string filled with data.
     * activity!! throws if the fragment is not attached.
     */
    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        val shareURl = getString(R.string.environment_share_pet_base_url, data)
        ShareHelper.sharePet(activity!!, shareURl, "Compartir mascota", tp)
    }

    override fun copyToClipboard(data: String) {
        ShareHelper.copyToClipboard(activity!!, data)
    }

    /**
     * The positive button asks the presenter to delete and then dismisses. The negative button
     * only dismisses, so nothing reaches the presenter on cancel.
     */
    override fun deletePetConfirmation(pet: Pet) {
        val view = layoutInflater.inflate(R.layout.dialog_general, null)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        val dialog = builder.create()


        view.dialogGenPositiveBtn.text = "Si"
        view.dialogGenNegativeBtn.text = "Cancelar"
        view.dialogGenTitle.text = "Eliminar"
        view.dialogGenMessage.text = "¿Realmente desea eliminar esta mascota?"

        view.dialogGenPositiveBtn.setOnClickListener {
            presenter.onConfirmPetDelete(pet)
            dialog.dismiss()
        }

        view.dialogGenNegativeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * The keyboard is hidden on both show and hide. Showing is skipped when there is no context,
     * but hiding always runs.
     */
    override fun showProgress(show: Boolean) {
        hideKeyboard()
        if (show) {
            context?.let { ProgressHelper.showProgress(it) }
        } else {
            ProgressHelper.hideProgress()
        }
    }

    /**
     * Unlike sharePetAdoption, this overload passes the whole pet and lets ShareHelper build the
     * content.
     */
    override fun sharePet(pet: Pet, shareType: ShareHelper.PetShareType) {
        ShareHelper.sharePet(requireActivity(), shareType, pet)
    }

    override fun copyLinkPet(pet: Pet) {
        ShareHelper.copyLinkPet(requireContext(), pet)
    }

    override fun goToPetLocationSet(pet: Pet) {
        navController
            .navigate(ProfileFragmentDirections.actionProfileFragmentToPetSetLocationTemporal(pet))
    }

    /**
     * Exactly one of the two panes is visible after each call: the carousel for TAB_PET and the
     * rewards section for TAB_REWARD.
     */
    fun showTabContent(tab: TabType) {
        when (tab) {
            TabType.TAB_PET -> {
                requireView().profileRewards.visibility = View.GONE
                requireView().profilePetCarousel.visibility = View.VISIBLE
            }
            TabType.TAB_REWARD -> {
                requireView().profileRewards.visibility = View.VISIBLE
                requireView().profilePetCarousel.visibility = View.GONE
            }
        }
    }

    /**
     * The safe cast returns null if setupView has not installed the adapter, and the level list is
     * then silently dropped.
     */
    override fun setRewardLevelInfo(rewardInfo: List<RewardLevel>) {
        val adapter = requireView().profileRewardsInfo.adapter as? RewardsLevelAdapter
        adapter?.setRewardLevels(rewardInfo)
    }


}
