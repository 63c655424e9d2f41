/*
 * Checks that the account is an email and, only if it passes, sends it to the send-code use case
 * while progress is shown. The result either reaches the view as a failure or moves the view to
 * the next step with the same account.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1

import android.util.Patterns
import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeRequest
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class Forgot1Presenter @Inject constructor(private val loginForgotSendCodeUseCase: LoginForgotSendCodeUseCase): Forgot1Contract.Presenter {

    override var view: Forgot1Contract.View? = null

    override fun attach(view: Forgot1Contract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onSendTapped() {
        val account = view?.getAccount()
        if (validateAccount(account)){
            view?.showProgress(true)
            // The !! cannot throw here, because validateAccount returns true only for a non-null
            // account.
            loginForgotSendCodeUseCase.invoke(UserForgotSendCodeRequest(account!!)){ result ->
                view?.showProgress(false)
                result.either({ failure ->
                    view?.handleFailure(failure)
                }, {
                    view?.goNextStep(account)
                })
            }
        }
    }

    override fun validateAccount(account: String?): Boolean {
        return if (account != null && Patterns.EMAIL_ADDRESS.matcher(account).matches()){
            true
        } else {
            view?.handleFailure(LoginFailure.EmailNotValid)
            false
        }
    }
}
