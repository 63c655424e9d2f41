/*
 * Defines the two sides of the adoption-notification panel. The View renders notifications,
 * progress, failures and navigation to pet or sender screens. The Presenter receives taps, paging
 * and data requests from it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification

interface NPanelContract {
    interface View : BaseView, OnFailure, Progressable {
        fun showPlaceHolder(status: Boolean)
        fun goToDetailPet(petId: Int, isMyPet: Boolean)
        /**
         * NPanelPage passes user on to the adapter together with the list, and asks the presenter
         * about the placeholder based on whether the list is empty.
         */
        fun setNotifications(data: List<Notification<AdoptionNotification>>, user: Int)
        fun addNotifications(data: List<Notification<AdoptionNotification>>)

        fun showSenderProfile(adoptionRequest: AdoptionNotification)
    }

    interface Presenter : BasePresenter<View> {

        fun onConfirmTapped(notification: Notification<AdoptionNotification>)

        fun onCancelTapped(notification: Notification<AdoptionNotification>)

        fun onNextPage()
        fun onDetailsTapped(notification: Notification<AdoptionNotification>)
        fun onDetailsPetTapped(notification: Notification<AdoptionNotification>)
        /**
         * The view reports emptiness here rather than toggling the placeholder itself, leaving the
         * call to showPlaceHolder to the presenter.
         */
        fun onShowPlaceHolder(status: Boolean)

        fun requestData()

    }
}
