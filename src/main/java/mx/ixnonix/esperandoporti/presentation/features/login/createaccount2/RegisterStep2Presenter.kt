/*
 * Drives the second registration step: it holds a partly filled register request, checks the two
 * password fields when Finish is tapped, registers the user and, on success, signs in with the
 * same email and password before sending the view home. All failures go to the attached view,
 * which is set in attach and cleared in onDestroy, so later results reach no view.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class RegisterStep2Presenter @Inject constructor(
    private val loginRegisterUseCase: LoginRegisterUseCase,
    val loginSigninUseCase: LoginSigninUseCase,
    val preferencesHelper: PreferencesHelper
) : RegisterStep2Contract.Presenter {
    override var view: RegisterStep2Contract.View? = null
    var password1: String = ""
    var password2: String = ""
    var mRegisterRequest: UserRegisterRequest = UserRegisterRequest.empty()

    override fun attach(view: RegisterStep2Contract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    /**
     * Must run before Finish is tapped; otherwise the request stays the empty one and only its
     * password gets set.
     */
    override fun initArguments(registerRequest: UserRegisterRequest) {
        this.mRegisterRequest = registerRequest
    }

    override fun onFinishTapped() {
        password1 = view?.getPassword1() ?: ""
        password2 = view?.getPassword2() ?: ""

        // validatePasswords already reports the failure to the view, so a false result just stops
        // here.
        if (validatePasswords(password1, password2)) {
            mRegisterRequest.password = password1

            registerRequest()
        }
    }

    private fun registerRequest() {
        // With no view attached, no register call is made at all.
        view?.let {
            loginRegisterUseCase(mRegisterRequest) {
                it.either(::handleFailure, ::signInAfterRegister)
            }
        }
    }

    private fun signInAfterRegister(registerSuccess: Boolean) {
        // A false success value ends the flow with no failure shown.
        if (registerSuccess) {
            view?.let {
                loginSigninUseCase(
                    UserSigninRequest(
                        mRegisterRequest.email,
                        null,
                        null,
                        password1,
                        view?.getDeviceId_2() ?: "",
                        preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""
                    )
                ) { signinRes ->
                    signinRes.either(::handleFailure) { navToHome() }
                }
            } ?: view?.handleFailure(LoginFailure.RegisterUnkown)
        }
    }

    private fun navToHome() {
        view?.navToHome()
    }

    private fun handleFailure(failure: Failure) {
        view?.handleFailure(failure)
    }

    /**
     * Length is checked before equality, so "abc" and "abd" report PasswordNotValid, not
     * PasswordsDontMatch; six characters is the shortest password accepted.
     */
    override fun validatePasswords(password1: String, password2: String): Boolean = when {
        password1.length < 6 -> {
            handleFailure(LoginFailure.PasswordNotValid)
            false
        }
        password1 != password2 -> {
            handleFailure(LoginFailure.PasswordsDontMatch)
            false
        }
        else -> true
    }
}
