/*
 * Finishes a forgotten-password flow by checking that the view's two passwords match and sending
 * the first one to the renew use case. A successful renewal shows a confirmation. Dismissing that
 * confirmation signs the user in with the stored email and navigates home. attach sets the view
 * and onDestroy clears it, so every view call is null-safe. initArguments must run after onCreate,
 * because onCreate clears the email.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordRequest
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class Forgot3Presenter @Inject constructor(
    private val loginForgotRenewPasswordUseCase: LoginForgotRenewPasswordUseCase,
    private val loginSigninUseCase: LoginSigninUseCase,
    private val preferencesHelper: PreferencesHelper
) : Forgot3Contract.Presenter {
    override var view: Forgot3Contract.View? = null
    private var email = ""

    override fun attach(view: Forgot3Contract.View) {
        this.view = view
    }

    override fun onCreate() {
        email = ""
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun initArguments(email: String) {
        this.email = email
    }

    override fun onFinishTapped() {
        // A detached view gives two empty strings, which are equal and so pass the match check.
        val pass1 = view?.password1 ?: ""
        val pass2 = view?.password2 ?: ""

        if(validatePasswordsMatch(pass1, pass2)) {
            view?.showProgress(true)
            loginForgotRenewPasswordUseCase.invoke(
                UserForgotRenewPasswordRequest(
                    pass1
                )
            ) { result ->
                view?.showProgress(false)

                result.either(
                    {
                        view?.handleFailure(it)
                    },
                    {
                        view?.showOperationSuccessful(true)
                    }
                )
            }
        }
    }

    override fun onDialogDismiss(unit: Unit) {
        loginSigninUseCase.invoke(
            UserSigninRequest(
                email,
                null,
                null,
                view?.password1 ?: "",
                view?.getDeviceId_2() ?: "",
                preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""
            )
        ) { result ->
            result.either(
                {
                    view?.handleFailure(it)
                },
                {
                    view?.navToHome()
                }
            )
        }
    }

    override fun validatePasswordsMatch(pass1: String, pass2: String): Boolean {
        // There is no length or emptiness check, so two empty passwords match.
        if(pass1 == pass2){
            return true
        }else{
            view?.handleFailure(LoginFailure.PasswordsDontMatch)
        }

        return false
    }
}
