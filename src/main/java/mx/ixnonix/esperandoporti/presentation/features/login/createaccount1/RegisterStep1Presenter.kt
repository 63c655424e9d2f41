/*
 * Validates the first registration step and asks UserExistsUC whether the user already exists
 * before moving on. onNextTapped copies the view's fields into mRegisterRequest, runs all three
 * validators, shows progress and invokes the use case. Its callback hides progress and either
 * hands the failure to the view or navigates with that same request object. onDestroy nulls the
 * view, so every call into it is null-safe.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1

import android.util.Patterns

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsUC
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class RegisterStep1Presenter @Inject constructor(private val userExistsUC: UserExistsUC) :
        RegisterStep1Contract.Presenter {

    override var view: RegisterStep1Contract.View? = null
    /**
     * Kept across taps and passed by reference to navToNextStep, so each tap overwrites the
     * previous values.
     */
    var mRegisterRequest : UserRegisterRequest = UserRegisterRequest.empty()

    override fun attach(view: RegisterStep1Contract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onNextTapped() {
        //INSERT DATA INTO REFERENCES
        mRegisterRequest.email = view?.getEmail() ?: String()
        // An empty phone becomes null; a non-empty one is read from the view again.
        mRegisterRequest.phone = view?.getPhone()?.takeIf {
            it.isNotEmpty()
        }?.run {
            view?.getPhone()
        }
        // The area code survives only when it is non-empty and a phone was given: phone "" with
        // code "52" gives phone null and code_area null.
        mRegisterRequest.code_area = view?.getCode()?.takeIf {
            !it.isEmpty() && mRegisterRequest.phone != null
        }?.run {
            view?.getCode()
        }
        // Non-short-circuit and: all validators always run, so the phone length is checked
        // before the request.
        if (validateEmail(mRegisterRequest.email) and validatePhone(mRegisterRequest.phone) and validateCode(mRegisterRequest.code_area)) {
            mRegisterRequest.email = mRegisterRequest.email
            mRegisterRequest.phone = mRegisterRequest.phone
            mRegisterRequest.code_area = mRegisterRequest.code_area

            view?.showProgress(true)
            userExistsUC.invoke(
                UserExistsRequest(mRegisterRequest.email,
                    mRegisterRequest.phone,
                    mRegisterRequest.code_area)
            ) {
                view?.showProgress(false)
                // The first lambda receives the failure; the second navigates with
                // mRegisterRequest.
                it.either(
                    { failure ->
                        view?.handleFailure(failure)
                    },
                    {
                        view?.navToNextStep(mRegisterRequest)
                    }
                )

            }


        }

    }

    override fun validateEmail(email: String) : Boolean {
        val correct = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        // An empty string never matches the pattern, so the isEmpty branch only separates
        // EmailEmpty from EmailNotValid.
        return when {
            correct -> true
            email.isEmpty() -> {
                view?.handleFailure(LoginFailure.EmailEmpty)
                false
            }
            else -> {
                view?.handleFailure(LoginFailure.EmailNotValid)
                false
            }
        }
    }

    override fun validatePhone(phone: String?): Boolean {

        if(phone == null){
            return true
        }

        // Length counts characters, not digits: "1234567890" passes, while "12345" reports
        // PhoneNotValid.
        if(phone.length == 10 || phone.isEmpty()){
            return true
        }
        else{
            view?.handleFailure(LoginFailure.PhoneNotValid)
            return false
        }
    }

    override fun validateCode(code: String?): Boolean {
        return true
    }
}
