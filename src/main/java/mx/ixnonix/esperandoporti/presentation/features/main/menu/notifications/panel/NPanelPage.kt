/*
 * Fragment that lists adoption notifications in a RecyclerView and hands every user action to an
 * injected presenter. onViewCreated injects dependencies, looks up the NavController, then
 * attaches the presenter and calls its onCreate. onDestroyView calls the presenter's onDestroy.
 * setupView wires the PanelAdapter's four tap callbacks and its end-of-list hook to presenter
 * methods. The View callbacks look that adapter up again by view id to replace or append data, and
 * the navController routes to the pet and user detail screens.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragmentDirections

class NPanelPage : BaseFragment(), NPanelContract.View {

    @Inject
    lateinit var presenter: NPanelContract.Presenter
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here and not in onCreate. presenter and navController are lateinit, so
        // reading either of them before this line throws.
        EPTApp.component.inject(this)
        navController = findNavController()
        presenter.attach(this)
        presenter.onCreate()

    }

    override fun layoutId() = R.layout.notifications_page_adoptions

    override fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.notificationsRecycler).apply {
            adapter = PanelAdapter(
                presenter::onConfirmTapped,
                presenter::onCancelTapped,
                presenter::onDetailsTapped,
                presenter::onDetailsPetTapped,
                requireContext()
            )
        }
        (requireView().findViewById<RecyclerView>(R.id.notificationsRecycler).adapter as? PanelAdapter)?.onEndOfList {
            // The end-of-list hook drives paging. If the adapter is not a PanelAdapter, the as?
            // cast yields null and no hook is registered.
            presenter.onNextPage()
        }


    }

    override fun onDestroyView() {
        // Presenter teardown runs before the base class destroys the view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showPlaceHolder(status: Boolean) {
        // textView5 acts as the empty-list placeholder. It is shown or hidden only when the
        // presenter calls this method.
        requireView().findViewById<TextView>(R.id.textView5).isVisible = status
    }

    override fun goToDetailPet(petId: Int, isMyPet: Boolean) {
        navController.navigate(
            NotificationFragmentDirections.actionGlobalPetDetailsGraph(
                petId,
                isMyPet
            )
        )

    }

    override fun setNotifications(data: List<Notification<AdoptionNotification>>, user: Int) {
        // An empty list passes true and so asks for the placeholder. A list of 3 items passes
        // false.
        presenter.onShowPlaceHolder(data.isEmpty())
        (requireView().findViewById<RecyclerView>(R.id.notificationsRecycler).adapter as? PanelAdapter)
            ?.setData(data, user)
    }

    override fun addNotifications(data: List<Notification<AdoptionNotification>>) {
        (requireView().findViewById<RecyclerView>(R.id.notificationsRecycler).adapter as? PanelAdapter)
            ?.addData(data)
    }

    override fun showSenderProfile(adoptionRequest: AdoptionNotification) {
        val adoptionSenderId = adoptionRequest.sender
        // If the request has no sender, navigation still happens, using id -1.
        navController.navigate(
            NotificationFragmentDirections.actionGlobalUserDetailsGraph(
                adoptionSenderId?.id ?: -1
            )
        )
    }

    override fun showProgress(show: Boolean) {
        // progressLayout covers loading. Like the other lookups, this uses requireView, so it
        // throws if called while no view exists.
        requireView().findViewById<ConstraintLayout>(R.id.progressLayout).isVisible = show
    }
}
