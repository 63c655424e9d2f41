/*
 * Declares what the view and presenter of this step must offer each other: the presenter pulls the
 * typed account from the view and pushes progress, errors and navigation back.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable

interface Forgot1Contract {
    interface View : BaseView, OnFailure, Progressable{
        fun getAccount(): String
        fun goNextStep(email: String)
    }

    interface Presenter : BasePresenter<View>{
        fun onSendTapped()
        fun validateAccount(account: String?): Boolean
    }
}
