/*
 * Shows the second registration screen, where the user types and confirms a password. The
 * presenter is injected in onCreate and attached in onViewCreated. In setupView it receives the
 * registration request from the navigation arguments. The finish button hands control to the
 * presenter, which can read the field text through the two getters and reports back through
 * navToHome, showProgress and handleFailure.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login_register_password.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity

class RegisterStep2Fragment : BaseFragment(), RegisterStep2Contract.View {

    @Inject
    lateinit var presenter: RegisterStep2Contract.Presenter
    val args: RegisterStep2FragmentArgs by navArgs()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated, because presenter is lateinit and
        // reading it earlier throws.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first gives the presenter its view before its onCreate runs.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        // navController is lateinit, and the fallback in navToHome reads it, so setupView must run
        // before that fallback is reached.
        navController = findNavController()
        presenter.initArguments(args.registerRequest)

        registerFinishBtn.setOnClickListener {
            presenter.onFinishTapped()
        }
        loginBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun navToSignin() {
    }

    /**
     * When the host activity is a LoginActivity it performs the move home itself. Otherwise the
     * fragment follows the action to the main graph.
     */
    override fun navToHome() {
       (activity as? LoginActivity)?.goToHome() ?: navController.navigate(RegisterStep2FragmentDirections.actionRegisterStep2FragmentToNavGraphMain())
    }

    override fun getPassword1(): String {
        return registerPwd1ET.text.toString()
    }

    override fun getPassword2(): String {
        return registerPwd2ET.text.toString()
    }

    override fun layoutId() = R.layout.fragment_login_register_password

    /**
     * Base handling runs first. The two password failures then set an error on the related field
     * and focus it. An unknown registration failure shows a general message through the host
     * activity, and any other failure adds nothing here.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)

        when (failure) {
            is LoginFailure.PasswordsDontMatch -> {
                registerPwd2ET.error = getString(R.string.validation_login_password_error_matching)
                registerPwd2ET.requestFocus()
            }
            is LoginFailure.PasswordNotValid -> {
                registerPwd1ET.error = getString(R.string.validation_login_password_error_content)
                registerPwd1ET.requestFocus()
            }
            is LoginFailure.RegisterUnkown -> {
                (activity as? BaseActivity)?.notifySimple(
                    getString(R.string.failure_login_general_register),
                    view
                )
            }
            else -> {}
        }
    }

    override fun showProgress(show: Boolean) {
        // The keyboard is hidden whether the progress layout is being shown or hidden.
        hideKeyboard()
        progressLayout.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
