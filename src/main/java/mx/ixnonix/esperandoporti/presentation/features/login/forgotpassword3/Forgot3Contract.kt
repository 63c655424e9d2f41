/*
 * Declares how the last password-recovery step's view and presenter talk: the view exposes the
 * email and both password fields and shows results, progress and failures, while the presenter
 * takes the email and handles taps.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3

import kotlin.Unit

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable

interface Forgot3Contract {

    interface Presenter : BasePresenter<View> {
        fun initArguments(email: String)
        fun onFinishTapped()
        /**
         * The Unit parameter lets a function reference to this method serve as a dialog dismiss
         * callback.
         */
        fun onDialogDismiss(unit: Unit)
        fun validatePasswordsMatch(pass1: String, pass2: String): Boolean
    }

    interface View : BaseView, OnFailure, Progressable {
        val account: String
        val password1: String
        val password2: String
        fun showOperationSuccessful(success: Boolean)
        fun navToHome()
        fun navToSignin()
    }
}
