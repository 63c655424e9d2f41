/*
 * Keeps the email and typed code for the verification step and submits them through the use case
 * when the user taps verify. It shows progress while the request runs, reports failures to the
 * view, and moves on only when the success result carries a token.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2

import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeRequest
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase

class Forgot2Presenter @Inject constructor(
    private val loginForgotVerifyCodeUseCase: LoginForgotVerifyCodeUseCase
) : Forgot2Contract.Presenter {

    override var view: Forgot2Contract.View? = null

    internal var email : String = ""
    private var code : String = ""

    override fun attach(view: Forgot2Contract.View) {
        this.view = view
    }

    override fun onCreate() {
        email = ""
        code = ""
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun initArguments(email: String) {
        this.email = email
    }

    override fun onVerifyCodeTapped() {
        // With no view attached the code becomes "0"; leading zeros are lost in the integer
        // conversion below, so "0042" is sent as 42.
        code = view?.getCode() ?: "0"
        view?.showProgress(true)
        // A code that is not a number is sent as 0 and rejected by the server
        loginForgotVerifyCodeUseCase(UserForgotVerifyCodeRequest(email = email, code = code.toIntOrNull() ?: 0)){
            view?.showProgress(false)
            it.either({
                view?.handleFailure(it)
            }, {
                // A success without a token leaves the user on this screen, with progress already
                // hidden.
                if(it.token != null) {
                    view?.goNextStep(email)
                }
            })
        }
    }
}
