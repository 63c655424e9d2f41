/*
 * Hosts the first registration screen and acts as the view for RegisterStep1Presenter. The
 * presenter is injected in onCreate, attached in onViewCreated, and then calls back into
 * setupView, which wires the buttons and caches the NavController. Taps go to the presenter, which
 * reads field values through the getters and answers with showProgress, handleFailure or
 * navToNextStep. Validation failures become inline errors on the matching input.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login_register_1.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ProgressHelper
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class RegisterStep1Fragment :
        BaseFragment(),
        RegisterStep1Contract.View {

    lateinit var navController: NavController

    @Inject
    lateinit var presenter: RegisterStep1Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated touches the lateinit presenter; reading
        // it earlier throws.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes first because presenter.onCreate calls view?.setupView(), which would
        // silently do nothing with no view attached.
        presenter.attach(view = this)
        presenter.onCreate()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_login_register_1
    }

    override fun setupView() {
        // navToNextStep relies on this assignment, so setupView must have run before any
        // navigation.
        navController = findNavController()
        
        register1NextBtn.setOnClickListener {
            presenter.onNextTapped()
        }

        loginBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun navToNextStep(registerRequest: UserRegisterRequest) {

        val action = RegisterStep1FragmentDirections.actionRegisterStep1FragmentToRegisterLocationFragment(registerRequest)
        navController.navigate(action)

    }

    override fun getEmail(): String = register1EmailET.text.toString()

    override fun getPhone(): String = register1PhoneET.text.toString()

    override fun getCode(): String = selectCountryArea.selectedCountryCode

    override fun showProgress(show: Boolean) {
        hideKeyboard()
        if (show) {
            // With no context the spinner is skipped, but hiding still runs because hideProgress
            // takes no context.
            context?.let { ProgressHelper.showProgress(context = it) }
        } else {
            ProgressHelper.hideProgress()
        }
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        failure.also {
            // Each field failure marks its input and grabs focus. When email and phone both fail
            // in one tap, the presenter reports email first, so focus ends on the phone field.
            when (failure) {
                is LoginFailure.EmailEmpty -> {
                    register1EmailET.error = getString(R.string.validation_login_email_empty)
                    register1EmailET.requestFocus()
                }
                is LoginFailure.EmailNotValid -> {
                    register1EmailET.error = getString(R.string.validation_login_email_invalid)
                    register1EmailET.requestFocus()
                }
                is LoginFailure.PhoneNotValid -> {
                    register1PhoneET.error = getString(R.string.validation_login_phone_invalid)
                    register1PhoneET.requestFocus()
                }
                else -> {}
            }
        }
    }

}
