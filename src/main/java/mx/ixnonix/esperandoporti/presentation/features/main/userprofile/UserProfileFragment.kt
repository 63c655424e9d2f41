/*
 * Shows another user's profile: header details, contact buttons and a tab bar that switches
 * between a pet carousel and a rewards panel. The presenter is injected and handed the navigation
 * arguments in onCreate, attached once the view exists and detached before it is torn down. In
 * between, it drives the screen through the contract callbacks (setupView, showUserInfo, the pet
 * and reward setters, setCurrentTab). mShownRole, set in showUserInfo, decides how TabLayout
 * positions map to PetCarouselTab values, both when the presenter picks a tab and when the user
 * taps one. For shelters and city halls, three of the four tabs are removed, leaving the adoption
 * tab alone at position 0.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselWithDetailsView
import mx.ixnonix.esperandoporti.presentation.features.customview.scoregraph.ScoreGraphView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.RewardsLevelAdapter

class UserProfileFragment : BaseFragment(), UserProfileContract.View {

    /**
     * Filled by EPTApp.component.inject in onCreate; any use before that throws because the
     * property is lateinit.
     */
    @Inject
    lateinit var presenter: UserProfileContract.Presenter

    /**
     * Resolved lazily from the fragment's arguments the first time it is read, which happens in
     * onCreate.
     */
    val args: UserProfileFragmentArgs by navArgs()

    /**
     * Names which of the two panels is visible, not a TabLayout position; both pet tabs share
     * TAB_PET.
     */
    enum class TabType { TAB_PET, TAB_REWARD }

    /** Role of the user shown (not of the one signed in): the tabs left by showUserInfo follow it. */
    private var mShownRole: UserRole = UserRole.UNKOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: init and initArguments below both dereference the lateinit
        // presenter.
        EPTApp.component.inject(this)
        presenter.init()
        presenter.initArguments(args.adoptionRequest, args.isAdoptingOrFoundPet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only here because every view callback uses requireView, which throws when no
        // view exists; detach runs before super.onDestroyView so the presenter stops calling in
        // before the views go away.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Only swaps visibility so exactly one panel shows; it neither selects a tab nor tells the
     * presenter.
     */
    fun showTabContent(tab: TabType) {
        when (tab) {
            TabType.TAB_PET -> {
                requireView().findViewById<View>(R.id.profileRewards).visibility = View.GONE
                requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).visibility =
                    View.VISIBLE
            }
            TabType.TAB_REWARD -> {
                requireView().findViewById<View>(R.id.profileRewards).visibility = View.VISIBLE
                requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).visibility =
                    View.GONE
            }
        }
    }

    override fun setMyPets(pets: List<Pet>) {
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).apply {
            // The second argument is the text the carousel shows when the list is empty, so each
            // list gets its own message.
            setPets(pets, getString(R.string.profile_petlist_own_empty))
            showMissingAddress(false)
        }

    }

    override fun setAdoptionPets(pets: List<Pet>) {
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).apply {
            setPets(pets, getString(R.string.profile_petlist_adoption_empty))
            showMissingAddress(false)
        }

    }

    override fun setMissingPets(pets: List<Pet>) {
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).apply {
            setPets(pets, getString(R.string.profile_petlist_missing_empty))
            // Only the missing-pets list shows the address, since the own and adoption setters
            // pass false.
            showMissingAddress(true)
        }

    }

    override fun setRewardLevelInfo(rewardInfo: List<RewardLevel>) {
        requireView().findViewById<RecyclerView>(R.id.profileRewardsInfo)
            .apply {
                (adapter as? RewardsLevelAdapter)?.apply {
                    setRewardLevels(rewardInfo)
                }
            }
    }

    /**
     * Maps the presenter's tab to a TabLayout index, depending on the shown role. For a regular
     * user, REWARDS goes to index 3 and switches to the rewards panel. Selecting a tab fires the
     * listener registered in setupView, and reselecting the current one fires onTabReselected, so
     * the presenter gets onTabChanged back for the same tab.
     */
    override fun setCurrentTab(position: PetCarouselTab) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.userdetailsTablayout)
        when (mShownRole) {
            UserRole.SHELTER, UserRole.CYTY_HALL -> {
                when (position) {
                    PetCarouselTab.ADOPTION_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        // getTabAt returns null when no tab exists at that index, and then nothing
                        // is selected.
                        tabLayout.getTabAt(0)?.select()
                    }
                    PetCarouselTab.MISSING_PETS,
                    PetCarouselTab.OWN_PETS,
                    PetCarouselTab.REWARDS -> {
                        tabLayout.getTabAt(0)?.select()
                    }
                }
            }
            else -> {
                when (position) {
                    PetCarouselTab.OWN_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tabLayout.getTabAt(0)?.select()
                    }
                    PetCarouselTab.ADOPTION_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tabLayout.getTabAt(1)?.select()
                    }
                    PetCarouselTab.MISSING_PETS -> {
                        showTabContent(TabType.TAB_PET)
                        tabLayout.getTabAt(2)?.select()
                    }
                    PetCarouselTab.REWARDS -> {
                        showTabContent(TabType.TAB_REWARD)
                        tabLayout.getTabAt(3)?.select()
                    }
                }
            }
        }

    }

    override fun setupView() {
        // setup toolbar
        layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false).apply {
            findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener { activity?.onBackPressed() }
            (activity as? MainActivity)?.setToolbarView(this, false)
        }

        requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).setOnClickListener {
            presenter.onCallTapped()
        }

        requireView().findViewById<Button>(R.id.userdetailsEmailBtn).setOnClickListener {
            presenter.onMailTapped()
        }

        // onTabSelected and onTabReselected use the same mapping, so tapping the current tab again
        // sends onTabChanged and refreshes the panel.
        requireView().findViewById<TabLayout>(R.id.userdetailsTablayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (mShownRole) {
                        UserRole.SHELTER, UserRole.CYTY_HALL -> {
                            // With three tabs removed for these roles only position 0 exists;
                            // anything else is ignored.
                            when (tab?.position) {
                                0 -> {
                                    presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                    showTabContent(TabType.TAB_PET)
                                }
                                else -> Unit
                            }
                        }
                        else -> {
                            // A null tab gives a null position, which matches no branch, so
                            // nothing happens.
                            when (tab?.position?.let { it }) {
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
                    println()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    when (mShownRole) {
                        UserRole.SHELTER, UserRole.CYTY_HALL -> {
                            when (tab?.position) {
                                0 -> {
                                    presenter.onTabChanged(PetCarouselTab.ADOPTION_PETS)
                                    showTabContent(TabType.TAB_PET)
                                }
                                else -> Unit
                            }
                        }
                        else -> {
                            when (tab?.position?.let { it }) {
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

        // Carousel actions go straight to the presenter, which must implement the carousel's
        // listener type.
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel)
            .setOnPetCarouselActionListener(presenter)

        requireView().findViewById<RecyclerView>(R.id.profileRewardsInfo)
            .apply {
                // setRewardLevelInfo depends on this adapter being set before reward data arrives.
                adapter = RewardsLevelAdapter()
            }

        // Action and option buttons stay hidden on this read-only profile.
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel)
            .showActionButtons(false)
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel)
            .showOptionButton(false)
    }

    override fun layoutId(): Int = R.layout.fragment_user_details

    override fun showProgress(status: Boolean) {
        requireView().findViewById<View>(R.id.progress_loader).visibility =
            if (status) View.VISIBLE else View.GONE
    }

    override fun showUserInfo(user: User, showContact: Boolean) {
        // A null or blank name falls back to a fixed label, and a missing city to another.
        requireView().findViewById<TextView>(R.id.userdetailsUsernameTxt).text = if(user.name.isNullOrBlank()) "Anónimo" else  user.name
        requireView().findViewById<TextView>(R.id.userdetailsDescriptionTxt).text = user.description
        requireView().findViewById<TextView>(R.id.userdetailsUserCity).text = user.city?.fullName ?: "Ubicación desconocida"

        requireView().findViewById<Button>(R.id.userdetailsPhoneBtn)
            .apply {
            // These blank checks are overwritten by the role block further down, which sets both
            // buttons for every role.
            visibility = if(user.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        requireView().findViewById<Button>(R.id.userdetailsEmailBtn)
            .apply {
                visibility = if(user.email.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        Glide.with(this)
            .load(user.userBannerUrl)
            .into(requireView().findViewById<ImageView>(R.id.userdetailsUserbanner))

        Glide.with(this)
            .load(user.userPictureUrl)
            .error(R.drawable.ph_account)
            .transform(CircleCrop())
            .into(requireView().findViewById<ImageView>(R.id.userdetailsUserpicture))

        setUserProfileNextBadge(user.nextLevel?.badgeUrl)

        requireView().findViewById<ScoreGraphView>(R.id.profileRewardsChart)
            .setProgress(user.lastReward?.pointsAccumulated
                ?: 0, user.progressToNextLevel)

        // Set before any tab is removed, because removing the selected tab makes TabLayout select
        // another and fire the listener, which must already use the new role. Any role string
        // other than these two, including null, counts as USER.
        mShownRole = when (user.role) { "shelter" -> UserRole.SHELTER; "city_hall" -> UserRole.CYTY_HALL; else -> UserRole.USER }
        when (user.role) {
            "shelter", "city_hall" -> {
                // Removed from the highest index down so the indices still to be removed do not
                // shift: of the original four tabs, only index 1 (adoption) survives and becomes
                // index 0.
                requireView().findViewById<TabLayout>(R.id.userdetailsTablayout).removeTabAt(3) // remove last tab
                requireView().findViewById<TabLayout>(R.id.userdetailsTablayout).removeTabAt(2) // remove last tab
                requireView().findViewById<TabLayout>(R.id.userdetailsTablayout).removeTabAt(0) // remove first tab

                // Shelters and city halls always show both contact buttons, whatever showContact
                // says.
                requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.userdetailsEmailBtn).visibility = View.VISIBLE
            }
            else -> {
                // For other users, showContact alone decides visibility, even when the phone or
                // email is blank.
                if (showContact) {
                    requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.userdetailsEmailBtn).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).visibility =
                        View.GONE
                    requireView().findViewById<Button>(R.id.userdetailsEmailBtn).visibility =
                        View.GONE
                }
            }
        }
        //showing
        requireView().findViewById<PetCarouselWithDetailsView>(R.id.profilePetCarousel).visibility =
            View.VISIBLE
        requireView().findViewById<TabLayout>(R.id.userdetailsTablayout).visibility = View.VISIBLE
    }

    /**
     * Glide receives a null URL as is when there is no next level.
     */
    fun setUserProfileNextBadge(badgeUrl: String?) {
        Glide.with(this)
            .load(badgeUrl)
            .transform(CircleCrop())
            .into(requireView().findViewById<ImageView>(R.id.profileRewardsLastBadge))
    }

    override fun goCallUser(phone: String) {
        // When the fragment is detached from an activity, the call is skipped.
        activity?.let { NavigationHelper.goToPhoneCall(it, phone) }
    }

    override fun goMailUser(email: String, subject: String) {
        activity?.let { NavigationHelper.goToMail(it, email, subject) }
    }
}
