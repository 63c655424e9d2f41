/*
 * Defines how the sign-in screen and its presenter talk to each other. The view reports taps and
 * activity results to the presenter. The presenter validates input and calls back with navigation,
 * progress, failures, or the Google client and Facebook result to act on. The view also exposes
 * the typed username and password so the presenter can read them.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin

import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable

interface SigninContract {
    interface View : BaseView, OnFailure, Progressable {
        fun navToHome()
        fun navToForgot()
        fun navToRegister()
        val username: String
        val password: String
        fun loginGmail(mGoogleSignInClient: GoogleSignInClient)
        fun loginFacebook(loginResult: LoginResult)
        fun goLoginGmail(account: GoogleSignInAccount)
    }

    interface Presenter : BasePresenter<View> {
        fun onGoogleTapped(mGoogleSignInClient: GoogleSignInClient)
        fun onForgotTapped()
        fun onRegisterTapped()
        /**
         * Takes phone, country code, email and password, and the fragment fills them from its
         * fields in that order.
         */
        fun onSignInTapped(phone: String, code: String, email: String, password: String)
        fun onFacebookTapped(fragment: Fragment)
        /**
         * Receives the Google sign-in task that the result delivered to onActivityResult produces.
         */
        fun handleSingResultGoogle(task: Task<GoogleSignInAccount>)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun validateUsername(username: String): Boolean
        fun validatePassword(password: String): Boolean
    }
}
