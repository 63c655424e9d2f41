/*
 * Defines what the password step of account registration and its presenter expect of each other.
 * The view exposes the two password fields, navigation, progress and failure display, while the
 * presenter takes the request from the previous step, handles the finish tap and validates the
 * passwords.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

interface RegisterStep2Contract {

    interface View : BaseView, OnFailure, Progressable {

        fun navToSignin()
        fun navToHome()

        fun getPassword1(): String
        fun getPassword2(): String
    }

    interface Presenter : BasePresenter<View> {

        fun onFinishTapped()

        fun initArguments(registerRequest: UserRegisterRequest)

        fun validatePasswords(password1: String, password2: String): Boolean
    }
}
