package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.usecases.GetMyNotificationAdoptionUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetNotificationsIsReadedUseCase

class NotificationPresenter(private val getMyNotificationAdoptionUseCase:
                            GetMyNotificationAdoptionUseCase, private val getNotificationsIsReadedUseCase:
                            GetNotificationsIsReadedUseCase,
                            private val preferencesHelper:
                            PreferencesHelper
) : NotificationContract.Presenter {

    override var view: NotificationContract.View? = null
        set(value) {
            field = value
        }

    override fun attach(view: NotificationContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
        // Marks notifications as read on the server. A failure is ignored and the stored unread
        // count stays as it was.
        getNotificationsIsReadedUseCase.invoke(Unit) {
            it.either({ }, { response ->
                if (response.original?.success == "success") {
                    // The unread count is reset only when the response reports "success", so it
                    // stays in step with the server.
                    preferencesHelper.putInteger("number_notif_no_read", 0)
                }

            })
        }
    }

    override fun onDestroy() {
        // Dropping the view means later callbacks hit the null-safe view calls instead of a
        // destroyed screen.
        view = null
    }

}
