/*
 * Declares the login view–presenter contract: the view exposes error display and navigation
 * targets, and the presenter drives them.
 */
package mx.ixnonix.esperandoporti.presentation.features.login

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView

interface LoginContract {
    interface View : BaseView {
        fun showSimpleError(message: Int)
        fun goToCreateAccountStep1()
        fun goToCreateAccountStep2()
        fun goToForgot1Password(email: String)
        fun goToForgot2Password(email: String)
        fun goToForgot3Password(account: String)
        fun goToHome()
        fun showSimpleError(message: String)
        fun goToSignin()
    }

    /**
     * Adds nothing beyond BasePresenter, typed to this View.
     */
    interface Presenter : BasePresenter<View>
}
