/*
 * Defines the menu screen's view and presenter pair: the presenter receives the menu taps, and the
 * view performs navigation, badge updates, URL opening and the steps after logout.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView

interface MenuContract {

    /**
     * Each navigation method takes no arguments, so the implementing view chooses the destination.
     */
    interface View : BaseView{
        fun setCountNotifications(count: Int)
        fun goToProfile()
        fun goToConfig()
        fun goToAboutUs()
        fun goToContactUs()
        fun goToComplaintsHistory()
        fun onLoggedOut()
        fun goToBlog()
        fun goToTrees()
        fun openUrl(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun onProfileTapped()
        fun onLogoutTapped()
        fun onTCTapped()
        fun onNPTapped()
    }
}
