/*
 * Declares the two sides of the adoption notifications screen: the view shows lists, the
 * placeholder, progress and failures and navigates, while the presenter takes taps, paging and
 * data requests and drives the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

interface NAdoptionsContract {
    interface View : BaseView, OnFailure, Progressable {
        /**
         * user is the current user's id, which the adapter uses to mark unconfirmed notifications
         * sent by others.
         */
        fun setNotifications(data: List<Notification<AdoptionNotification>>, user: Int)
        fun addNotifications(data: List<Notification<AdoptionNotification>>)
        fun goToDetailPet(petId: Int, isMyPet: Boolean)
        fun showPlaceHolder(status: Boolean)
        fun showSenderProfile(userId: Int)
    }
    interface Presenter : BasePresenter<View> {
        fun onNextPage()
        fun requestData()
        fun onDetailsPetTapped(pet: Pet)
        fun onCancelTapped(notification: Notification<AdoptionNotification>)
        fun onConfirmTapped(notification: Notification<AdoptionNotification>)
        fun onDetailsTapped(user: User)
        fun onShowPlaceHolder(status: Boolean)
    }
}
