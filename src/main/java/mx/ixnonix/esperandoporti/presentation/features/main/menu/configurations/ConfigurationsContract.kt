/*
 * Defines the configurations screen's view-presenter pair: the view reports terms taps and
 * notification-switch changes, and the presenter drives progress, terms navigation and the
 * switch's checked and enabled state.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView

interface ConfigurationsContract {

    interface Presenter : BasePresenter<View> {
        fun onTappedRequest()
        fun onActivateNotifications(isActivate: Boolean)
    }

    interface View : BaseView {
        fun showProgress(status: Boolean)
        fun goToTerms(url: String)
        fun setStatusSwitch(status: Boolean)
        fun enableSwitch(status: Boolean)
    }
}
