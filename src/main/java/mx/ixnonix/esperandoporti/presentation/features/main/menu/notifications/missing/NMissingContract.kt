/*
 * Defines the two sides of the missing-notifications screen. The View takes lists, placeholder and
 * progress state, and navigation requests. The Presenter takes lifecycle, data and paging
 * requests, and the taps that come up from list rows.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

interface NMissingContract {

    interface View : BaseView, Progressable {

        /**
         * Replaces the whole list; the page uses this result to decide whether the placeholder
         * shows.
         */
        fun setNotifications(data: List<Notification<MissingNotification>>)
        /**
         * Appends a further page to the rows already shown, without touching the placeholder.
         */
        fun addNotifications(data: List<Notification<MissingNotification>>)
        fun showPlaceHolder(status: Boolean)

        fun goCallUser(phone: String)
        fun goMailUser(email:String, subject:String)
        fun showSenderProfile (userId:Int)
        fun goToDetailPet (idPet:Int, isMyPet:Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun requestData()
        /**
         * The page calls this with true when a replacement list is empty.
         */
        fun onShowPlaceHolder(status: Boolean)

        fun onDetailsTapped(user: User)
        fun onDetailsPetTapped(pet: Pet)
        fun onCallTapped(notification: Notification<MissingNotification>)
        fun onCancelTapped(notification: Notification<MissingNotification>)
        /**
         * The page calls this when the list is scrolled to its end, to ask for the following page.
         */
        fun onNextPage()
    }
}
