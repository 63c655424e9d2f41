/*
 * Declares the view and presenter pair for the first registration step: the presenter pulls email,
 * phone and area code through the view, validates them, and drives the view's progress indicator,
 * failure display and navigation with the finished request.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

interface RegisterStep1Contract {

    interface Presenter: BasePresenter<View>{
        fun validateEmail(email: String) : Boolean
        fun validatePhone(phone: String?): Boolean
        fun validateCode(code: String?): Boolean

        fun onNextTapped()
    }

    interface View: BaseView,OnFailure{
        fun getEmail(): String
        fun getPhone(): String
        fun getCode(): String

        fun navToNextStep(registerRequest: UserRegisterRequest)
        fun showProgress(show: Boolean)
    }
}
