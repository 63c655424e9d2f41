/*
 * Hosts the adoption notifications list and forwards what happens on screen to an injected
 * presenter. The presenter is injected in onCreate, attached and started in onViewCreated and
 * stopped in onDestroyView. setupView builds the adapter with the presenter's methods as row
 * callbacks and asks for the next page when the list end is reached. The view methods update the
 * adapter or navigate and make no decisions of their own.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.android.synthetic.main.notifications_page_adoptions.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extensions.asOrNull
import mx.ixnonix.esperandoporti.core.extensions.visibilityIf
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragmentDirections

class NAdoptionsPage : BaseFragment(), NAdoptionsContract.View {

    @Inject lateinit var presenter: NAdoptionsContract.Presenter

    lateinit var navController: NavController

    override fun layoutId(): Int = R.layout.notifications_page_adoptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads presenter, since the lateinit
        // field throws if read first.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit and only set here, so navigation calls before this point would
        // throw.
        navController = findNavController()

        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        // view!! throws when no view exists, so this and the other view methods must run only
        // while the fragment's view is alive.
        view!!.notificationsRecycler.adapter = AdoptionsAdapter(
            presenter::onConfirmTapped,
            presenter::onCancelTapped,
            presenter::onDetailsTapped,
            presenter::onDetailsPetTapped,
            requireContext()
        )
        view!!.notificationsRecycler.adapter
                .asOrNull<AdoptionsAdapter>()?.onEndOfList { presenter.onNextPage() }
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showPlaceHolder(status: Boolean) {
        view!!.textView5.visibilityIf { status }
    }

    override fun goToDetailPet(petId: Int, isMyPet: Boolean) {
        navController.navigate(
            NotificationFragmentDirections.actionGlobalPetDetailsGraph(petId, isMyPet)
        )
    }

    override fun setNotifications(data: List<Notification<AdoptionNotification>>, user: Int) {
        // The placeholder decision goes through the presenter instead of calling showPlaceHolder
        // directly; an empty list asks for the placeholder.
        presenter.onShowPlaceHolder(data.isEmpty())
        view!!.notificationsRecycler.adapter
                .asOrNull<AdoptionsAdapter>()?.setData(data, user)
    }

    override fun addNotifications(data: List<Notification<AdoptionNotification>>) {
        view!!.notificationsRecycler.adapter
                .asOrNull<AdoptionsAdapter>()?.addData(data)
    }

    override fun showSenderProfile(userId: Int) {
        navController.navigate(
            NotificationFragmentDirections.actionGlobalUserDetailsGraph(userId)
        )
    }

    override fun showProgress(show: Boolean) {
        view!!.progressLayout.visibilityIf { show }
    }
}
