/*
 * Hosts the main screen: a navigation-graph fragment container, a bottom tab bar, a floating
 * action button and a collapsible toolbar area that child fragments reconfigure through public
 * methods. Each destination change clears the button's click handler and calls setupActivityMenus
 * with the destination label, which shows or hides the tabs and the button. Pickers, the camera
 * screen and a reward flow are launched for results, and onActivityResult sends each request code
 * to a stored callback, a use case or a flag that onResume turns into navigation.
 */
package mx.ixnonix.esperandoporti.presentation.features.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.core.presentation.FragmentNavigation
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraActivity
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFragment

class MainActivity : BaseActivity(), FragmentNavigation {

    override val fragmentManager: FragmentManager = supportFragmentManager
    var fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

    @Inject
    lateinit var appDialogHelper: AppDialogHelper
    @Inject
    lateinit var getProfileGetUserUseCase: ProfileGetUserUseCase
    @Inject
    lateinit var createUserReward: CreateUserReward

    /**
     * Replaces any earlier click handler. The destination listener in onCreate clears it on every
     * navigation, so a fragment must call this again after each destination change to keep its
     * action.
     */
    fun onFabTapped(onFabTapped: (Unit) -> Unit) {
        findViewById<FloatingActionButton>(R.id.mainFAB).setOnClickListener { onFabTapped(Unit) }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }


    // MARK: - lifecycle events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the next line, because the lateinit fields throw if they are
        // read before they are set.
        EPTApp.component.inject(this@MainActivity)

        // The dialog helper is given the fragment manager here, and again in onResume each time
        // the activity returns.
        appDialogHelper.setFragmentManager(supportFragmentManager)

        val navController = findNavController(R.id.mainFragmentContainer)
        navController.setGraph(R.navigation.graph)

        findViewById<BottomNavigationView>(R.id.bottomNavMain).setupWithNavController(navController)

        // Runs on each destination change. A null label becomes the text "null" and falls to the
        // default branch, which hides both the tabs and the button.
        navController.addOnDestinationChangedListener { _controller, destination, _arguments ->
            findViewById<FloatingActionButton>(R.id.mainFAB).setOnClickListener(null)
            setupActivityMenus(destination.label.toString())
            // disableBackEvent comes from the base class and is reset to false on every
            // destination, so a screen that needs it set must set it after it is shown.
            disableBackEvent = false
        }
        // Returning true consumes the tap, so the emergency tab opens the camera screen with
        // request code 231 instead of being selected as a destination; a successful result is
        // handled in onActivityResult and onResume.
        findViewById<BottomNavigationView>(R.id.bottomNavMain).menu.findItem(R.id.menuitemMainEmergency)?.setOnMenuItemClickListener {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(intent, 231)
            true
        }
        // Reselecting a tab is ignored
        findViewById<BottomNavigationView>(R.id.bottomNavMain).setOnNavigationItemReselectedListener {
        }
    }

    fun navToLogin() {
        // Request code 0 falls through to the base handler in onActivityResult, and finish removes
        // this activity from the back stack.
        NavigationHelper.goToLoginActivity(this@MainActivity, 0)
        finish()
    }

    // MARK: - navigation
    fun navToHome() {
        setFragment(R.id.mainFragmentContainer, HomeFragment(), TAG_FRAGMENT_MAIN_HOME)
    }

    fun navToProfile() {
        replaceFragment(R.id.mainFragmentContainer, ProfileFragment(), TAG_FRAGMENT_MENU_PROFILE)
    }

    /**
     * Pending callbacks for the single (code 1) and multiple (code 2) pickers. Each is kept after
     * use and replaced by the next call, so only the latest caller gets a result.
     */
    private var imageMultipleSelectorCallback: ((List<Uri>) -> Unit)? = null
    private var imageSelectorCallback: ((Uri) -> Unit)? = null
    /**
     * Set when the camera screen returns RESULT_OK. onActivityResult runs before onResume, so the
     * history navigation waits until the activity is resumed.
     */
    private var isViewComplaints = false

    fun navToSingleImageChooser(imageSelectorCallback: (Uri) -> Unit) {
        this.imageSelectorCallback = imageSelectorCallback
        NavigationHelper.goToImageSelect(
            this@MainActivity,
            1
        )
    }

    fun navToMultipleImageChooser(imageMultipleSelectorCallback: (List<Uri>) -> Unit) {
        this.imageMultipleSelectorCallback = imageMultipleSelectorCallback
        NavigationHelper.goToMultipleImageSelect(
            this@MainActivity,
            2
        )
    }

    override fun onResume() {
        super.onResume()
        appDialogHelper.setFragmentManager(supportFragmentManager)
        // Cleared before navigating, so later resumes do not open the history screen again.
        if (isViewComplaints) {
            isViewComplaints = false
            val navController = findNavController(R.id.mainFragmentContainer)
            navController.navigate(R.id.action_global_historyFragment2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Runs for request code 51235 whatever the result code or data, and passes a fixed key
            // to the reward use case.
            51235 -> {
                run {
                    createUserReward("EPT_RRSS")
                }
            }
            231 -> {
                if (resultCode == Activity.RESULT_OK) {
                    isViewComplaints = true
                }
            }
            1 -> {
                // If the intent or its URI is null, the callback is skipped without notice.
                if (resultCode == Activity.RESULT_OK) data?.data?.let { imageSelectorCallback?.invoke(it) }
            }
            2 -> {
                // Runs only on RESULT_OK. The helper turns the intent, which may be null, into the
                // URI list.
                if (resultCode == Activity.RESULT_OK) imageMultipleSelectorCallback?.invoke(NavigationHelper.getUriListFromIntentData(data))
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Collapses the app bar, replaces all content of the collapsing layout with view, or leaves it
     * empty when view is null, then expands it again. When collapsible is true it sets SCROLL with
     * ENTER_ALWAYS, so the header scrolls away with the content and comes back on any upward
     * scroll; when false the header stays fixed.
     */
    fun setToolbarView(view: View?, collapsible: Boolean) {
        hideKeyboard()
        findViewById<AppBarLayout>(R.id.myAppBar).setExpanded(false)
        findViewById<CollapsingToolbarLayout>(R.id.myCollapsingToolbarLayout).removeAllViews()

        view?.let {
            findViewById<CollapsingToolbarLayout>(R.id.myCollapsingToolbarLayout).addView(it)
        }

        findViewById<AppBarLayout>(R.id.myAppBar).setExpanded(true)

        if (collapsible) {
            (findViewById<CollapsingToolbarLayout>(R.id.myCollapsingToolbarLayout).layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            (findViewById<CollapsingToolbarLayout>(R.id.myCollapsingToolbarLayout).layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    fun getToolbarContainerView(): View? {
        return findViewById<CollapsingToolbarLayout>(R.id.myCollapsingToolbarLayout)
    }

    /**
     * Moves the tab bar and the button by faking a nested scroll on their hide-on-scroll
     * behaviors: a dy of 1 slides a view down out of sight and -1 slides it back. For example,
     * show=false sets the tab bar to GONE, sends dy 1, removes the button's behavior and uses the
     * profile bottom margin.
     */
    fun showTabsMenu(show: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottomNavMain).visibility = if (show) View.VISIBLE else View.GONE

        ((findViewById<BottomNavigationView>(R.id.bottomNavMain).layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>).onNestedScroll(findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.mainCoordinatorLayout), findViewById<BottomNavigationView>(R.id.bottomNavMain), findViewById<BottomNavigationView>(R.id.bottomNavMain), 0, if (show) -1 else 1, 0, 0)

        val fabBehavior = HideBottomViewOnScrollBehavior<FloatingActionButton>()
        (findViewById<FloatingActionButton>(R.id.mainFAB).layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).behavior = fabBehavior
        fabBehavior.onNestedScroll(findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.mainCoordinatorLayout), findViewById<FloatingActionButton>(R.id.mainFAB), findViewById<FloatingActionButton>(R.id.mainFAB), 0, if (show) -1 else 1, 0, 0)

        (findViewById<FloatingActionButton>(R.id.mainFAB).layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).setBehavior(if (!show) null else fabBehavior)
        (findViewById<FloatingActionButton>(R.id.mainFAB).layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).bottomMargin = (if (show) resources.getDimension(R.dimen.fab_margin_bottom) else resources.getDimension(R.dimen.fab_margin_bottom_profile)).toInt()
    }

    fun showRightFab(show: Boolean) {
        // Sets visibility at once, unlike the animated hide and show calls used in
        // setupActivityMenus.
        findViewById<FloatingActionButton>(R.id.mainFAB).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Compares the destination label with fixed screen names. Each named case sets whether the tab
     * bar and button are shown, the two tag constants leave both as they are, and any other label
     * hides both.
     */
    fun setupActivityMenus(fragTag: String?) {
        when (fragTag) {
            "HistoryFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "AdoptFragment" -> {
                showTabsMenu(true)
                findViewById<FloatingActionButton>(R.id.mainFAB).show()
            }
            "MissingFragment" -> {
                // mUserRole comes from the base class. The CYTY_HALL and SHELTER roles get the
                // tabs without the button, and every other role gets both.
                when (mUserRole) {
                    UserRole.CYTY_HALL,
                    UserRole.SHELTER -> {
                        showTabsMenu(true)
                        findViewById<FloatingActionButton>(R.id.mainFAB).hide()
                    }
                    else -> {
                        showTabsMenu(true)
                        findViewById<FloatingActionButton>(R.id.mainFAB).show()
                    }
                }
            }
            "PetCreateFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "PetCreateMFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "ProfileFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).show()
            }
            "PlacesFragment" -> {
                showTabsMenu(true)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "PlacesDetailFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "MenuFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "PetDetailsFragment" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "PetSetLocation" -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "HomeFragment" -> {
                showTabsMenu(true)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            "UrgentCaseListPage" -> {
                showTabsMenu(true)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
            TAG_FRAGMENT_MAIN_EMERGENCY -> {
                // Do not modify
            }
            TAG_FRAGMENT_MAIN_PLACES -> {
                // Do not modify
            }
            else -> {
                showTabsMenu(false)
                findViewById<FloatingActionButton>(R.id.mainFAB).hide()
            }
        }
    }
}
