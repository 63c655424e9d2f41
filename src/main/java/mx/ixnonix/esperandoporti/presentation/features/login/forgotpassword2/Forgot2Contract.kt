/*
 * Defines the verification-code step of password recovery: the presenter receives the email passed
 * in, reads the typed code from the view on tap, and advances the view with that email.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable

interface Forgot2Contract {
    interface View : BaseView, OnFailure, Progressable {
        fun getCode(): String
        fun goNextStep(email : String)
    }
    interface Presenter : BasePresenter<View> {
        fun initArguments(email : String)
        fun onVerifyCodeTapped()
    }
}
