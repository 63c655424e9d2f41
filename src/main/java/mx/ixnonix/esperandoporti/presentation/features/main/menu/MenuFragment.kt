/*
 * Shows the main menu and routes its buttons. Profile, logout, TC and NP taps go to the injected
 * presenter, which replies through the View callbacks. The other buttons navigate directly through
 * navController. The presenter must be injected in onCreate before onViewCreated attaches it.
 * navController is lateinit and is only filled in setupView, so any goTo method called before
 * setupView throws.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class MenuFragment: BaseFragment(), MenuContract.View {

    @Inject
    lateinit var presenter: MenuContract.Presenter
    override fun layoutId() = R.layout.fragment_main_menu
    lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit presenter; if onViewCreated ran without it, the attach call would
        // throw.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached to this view before onCreate starts its work, so it already
        // has a view when onCreate runs.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        // Stored for the goTo methods, which all navigate through this controller.
        navController = findNavController()

        requireView().findViewById<Button>(R.id.mainMenuProfileBtn).setOnClickListener {
            presenter.onProfileTapped()
        }
        requireView().findViewById<Button>(R.id.mainMenuLogoutBtn).setOnClickListener {
            presenter.onLogoutTapped()
        }

        // Config, about, contact, history, tree and blog buttons bypass the presenter and navigate
        // straight away.
        requireView().findViewById<MaterialButton>(R.id.btnConfig).setOnClickListener {
            goToConfig()
        }

        requireView().findViewById<MaterialButton>(R.id.btnAboutUs).setOnClickListener {
            goToAboutUs()
        }

        requireView().findViewById<MaterialButton>(R.id.btnContactUs).setOnClickListener {
            goToContactUs()
        }

        requireView().findViewById<Button>(R.id.btnComplaintHistory).setOnClickListener {
            goToComplaintsHistory()
        }

        requireView().findViewById<Button>(R.id.btnComplaintTree).setOnClickListener {
            goToTrees()
        }

        requireView().findViewById<Button>(R.id.btnComplaintBlog).setOnClickListener {
            goToBlog()
        }

        //toolbar setup
        val toolbar = layoutInflater.inflate(R.layout.toolbar_main_menu, null, false)

        // The toolbar is inflated without a parent and handed to MainActivity. If the host is any
        // other activity, the cast yields null and no toolbar is set.
        toolbar.findViewById<MaterialButton>(R.id.toolbarMenuCloseBtn).setOnClickListener {
            activity?.onBackPressed()
        }
        (activity as? MainActivity)?.setToolbarView(toolbar, false)

        requireView().findViewById<Button>(R.id.menuTC).setOnClickListener {
            presenter.onTCTapped()
        }
        requireView().findViewById<Button>(R.id.menuNP).setOnClickListener {
            presenter.onNPTapped()
        }

    }

    override fun openUrl(url: String) {
        // Stops early when the fragment is detached, because requireContext would throw.
        if (!isAdded) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The intent is started only when some activity can handle the URL, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    /**
     * The count is always written to the badge, but the badge is shown only when the count is
     * positive. For example, 3 displays 3, while 0 or -1 hides the badge.
     */
    override fun setCountNotifications(count: Int) {
        requireView().findViewById<BadgeView>(R.id.badgeMenu).setBadgeCount(count)
        if (count <= 0)requireView().findViewById<BadgeView>(R.id.badgeMenu).visibility = View.GONE
        else requireView().findViewById<BadgeView>(R.id.badgeMenu).visibility = View.VISIBLE
    }

    override fun goToProfile() {
        // This is the only destination reached through the generated directions object; the others
        // pass raw action ids.
        navController.navigate(MenuFragmentDirections.actionMenuFragmentToNavGraphProfile())
    }

    override fun goToConfig() {
        navController.navigate(R.id.action_menuFragment_to_configurationsFragment)
    }

    override fun goToAboutUs() {
        navController.navigate(R.id.action_menuFragment_to_aboutUsFragment)
    }

    override fun goToContactUs() {
        navController.navigate(R.id.action_menuFragment_to_contactFragment)
    }

    override fun goToComplaintsHistory() {
        navController.navigate(R.id.action_menuFragment_to_historyFragment)
    }

    override fun goToBlog() {
        navController.navigate(R.id.action_global_navGraphBlog)
    }

    override fun goToTrees() {
        navController.navigate(R.id.action_global_navGraphTrees)
    }

    /**
     * Google sign-out is started first, then the current navigation graph is replaced with the
     * login graph.
     */
    override fun onLoggedOut() {
        logoutGoogle()
        navController.setGraph(R.navigation.nav_graph_login)
    }

    /**
     * Builds a sign-in client with ID-token and email options and calls signOut on it. The
     * returned task is discarded, so the code does not wait for the sign-out to finish.
     */
    fun logoutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireContext(), gso).apply { signOut() }
    }
}
