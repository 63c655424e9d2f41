/*
 * Hosts the missing-pet notifications list in a fragment and carries out what the presenter
 * decides. Injection happens in onCreate. The presenter is attached and started once the view
 * exists, and told to stop before the view is destroyed. setupView builds the adapter with
 * presenter method references, so row taps go straight to the presenter, and its end-of-list hook
 * asks for the next page. Data, placeholder, progress and navigation requests come back through
 * the View methods.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.android.synthetic.main.notifications_page_missing.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragmentDirections

class NMissingPage : BaseFragment(), NMissingContract.View {

    override fun layoutId(): Int {
        return R.layout.notifications_page_missing
    }

    @Inject
    lateinit var presenter: NMissingContract.Presenter
    /**
     * Set in onViewCreated; reading it before then throws, so the navigation methods depend on
     * that order.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit presenter before onViewCreated uses it.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Attaches before onCreate so the presenter already has a view to call back on when it
        // starts.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Runs before super, while this fragment's views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun setupView() {
        notificationsMissingRecycler.adapter =
            MissingAdapter(
                presenter::onCallTapped,
                presenter::onCancelTapped,
                presenter::onDetailsTapped,
                presenter::onDetailsPetTapped,
                requireContext()
            )

        // The adapter is read back with as?, so if another adapter type were set, the end-of-list
        // hook is skipped instead of throwing.
        val adapter = notificationsMissingRecycler.adapter as? MissingAdapter
        adapter?.onEndOfList {
            presenter.onNextPage()
        }
    }

    override fun showPlaceHolder(status: Boolean) {
        textView5.apply {
            visibility = when (status) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    override fun setNotifications(data: List<Notification<MissingNotification>>) {
        // Only full replacements report emptiness; for example, a list of 0 items reports true,
        // and pages added later never change the placeholder.
        presenter.onShowPlaceHolder(data.isEmpty())
        val adapter = notificationsMissingRecycler.adapter as? MissingAdapter
        adapter?.setData(data)
    }

    override fun addNotifications(data: List<Notification<MissingNotification>>) {
        val adapter = notificationsMissingRecycler.adapter as? MissingAdapter
        adapter?.addData(data)
    }

    override fun goCallUser(phone: String) {
        NavigationHelper.goToPhoneCall(requireActivity(), phone)
    }

    override fun goMailUser(email: String, subject: String) {
        NavigationHelper.goToMail(requireActivity(), email, subject)
    }


    override fun showSenderProfile(userId: Int) {
        val action = NotificationFragmentDirections.actionGlobalUserDetailsGraph(userId)
        navController.navigate(action)
    }

    override fun goToDetailPet(idPet: Int, isMyPet: Boolean) {
        // Passes both the pet id and the ownership flag into the missing-pet details graph.
        val action = NotificationFragmentDirections.actionGlobalPetMissingDetailsGraph(idPet,isMyPet)
        navController.navigate(action)
    }

    /**
     * GONE, unlike INVISIBLE, also frees the overlay's space in the layout.
     */
    override fun showProgress(show: Boolean) {
        progressLayout.apply {
            visibility = when (show) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
