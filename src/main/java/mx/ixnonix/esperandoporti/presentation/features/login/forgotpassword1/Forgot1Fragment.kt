/*
 * Hosts the screen where a user enters an email to request a code. After injection in onCreate,
 * onViewCreated attaches the presenter and calls its onCreate, which calls back setupView to wire
 * the two buttons. From then on, the presenter reads input through getAccount and drives the
 * screen through showProgress, handleFailure and goNextStep.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class Forgot1Fragment: BaseFragment(), Forgot1Contract.View {

    override fun layoutId(): Int = R.layout.fragment_login_forgot_1

    /**
     * Assigned in setupView and read in goNextStep, so setupView must run before any navigation is
     * attempted.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var presenter: Forgot1Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated touches presenter, or the lateinit
        // access would throw.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView(){
        navController = findNavController()
        requireView().findViewById<Button>(R.id.loginForgot1SendcodeBtn).setOnClickListener {
            presenter.onSendTapped()
        }
        requireView().findViewById<MaterialButton>(R.id.loginBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getAccount(): String{
        return requireView().findViewById<EditText>(R.id.loginForgot1Username).text.toString()
    }

    override fun goNextStep(email: String){
        // A result can reach this method after the view is gone; in that case navigation is
        // skipped.
        if (view == null) return
        val action = Forgot1FragmentDirections.actionForgot1FragmentToForgot2Fragment(email)
        navController.navigate(action)
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        // Only the email validation failure marks the input field with an error; other failures
        // get only the base handling.
        if (failure is LoginFailure.EmailNotValid){
            view?.findViewById<EditText>(R.id.loginForgot1Username)?.error = getString(R.string.validation_login_email_invalid)
        }
    }

    override fun showProgress(show: Boolean){
        view?.findViewById<ConstraintLayout>(R.id.progressLayout)?.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }
}
