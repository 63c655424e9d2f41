/*
 * Hosts the notifications screen as three swipeable tabs. onViewCreated injects the presenter,
 * attaches the fragment and calls presenter.onCreate, which calls back setupView. setupView
 * installs the back-only toolbar in MainActivity and binds a three-page adapter to the tab layout.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class NotificationFragment : BaseFragment(), NotificationContract.View {
    // region View
    lateinit var navController: NavController
    // endregion

    // region Presenter
    @Inject lateinit var presenter: NotificationContract.Presenter
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, but it still runs before attach, which
        // would otherwise hit an unset lateinit presenter.
        EPTApp.component.inject(this)
        presenter.attach(this)
        presenter.onCreate()
    }
    // endregion
    override fun layoutId() = R.layout.fragment_notifications

    override fun setupView() {
        val decorView = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
        val btn = decorView.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
        btn.setOnClickListener {
            activity?.onBackPressed()
        }
        val activity  = activity as? MainActivity
        activity?.setToolbarView(decorView, true)
        navController = findNavController()
        val viewPager  = view!!.findViewById<ViewPager>(R.id.notificationsViewPager)
        // childFragmentManager scopes the page fragments to this fragment; the count of 3 matches
        // the three positions the adapter names.
        viewPager.adapter = NotificationPagerAdapter(childFragmentManager, 3)
        val tablayout  = view!!.findViewById<TabLayout>(R.id.notificationsTablayout)
        // setupWithViewPager builds one tab per page and labels each tab from the adapter's
        // getPageTitle.
        tablayout.setupWithViewPager(view!!.findViewById<ViewPager>(R.id.notificationsViewPager))
    }
}
