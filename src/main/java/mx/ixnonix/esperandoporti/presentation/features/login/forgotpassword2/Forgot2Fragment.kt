/*
 * Hosts the code-entry screen: it injects its presenter in onCreate, attaches it once the view
 * exists, and lets the presenter drive setup, progress and navigation through the view callbacks.
 * The presenter's onCreate calls back into setupView, which reads the email argument and wires the
 * two buttons. goNextStep then navigates to the next step, passing that email along.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp

class Forgot2Fragment : BaseFragment(), Forgot2Contract.View {


    @Inject
    lateinit var presenter : Forgot2Presenter
    lateinit var navController: NavController
    lateinit var args : Forgot2FragmentArgs

    override fun layoutId(): Int = R.layout.fragment_login_forgot_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come before onCreate, because the presenter's onCreate calls setupView
        // through its stored view reference; with no view attached, nothing would be set up.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        navController = findNavController()

        if(arguments != null) {
            args = Forgot2FragmentArgs.fromBundle(arguments!!)
            // This runs after the presenter's onCreate has reset its email to empty, so the value
            // set here is the one kept.
            presenter.initArguments(args.email)
        }

        requireView().findViewById<Button>(R.id.loginForgot2VerifyBtn).setOnClickListener{
            presenter.onVerifyCodeTapped()
        }
        requireView().findViewById<MaterialButton>(R.id.loginBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getCode(): String {
        return requireView().findViewById<EditText>(R.id.loginForgot2Code).text.toString()
    }

    override fun goNextStep(email: String) {
        if (view == null) return
        hideKeyboard()
        navController.navigate(Forgot2FragmentDirections.actionForgot2FragmentToForgot3Fragment(email))
    }

    override fun showProgress(show: Boolean) {
        val root = view ?: return
        hideKeyboard()
        root.findViewById<ConstraintLayout>(R.id.progressLayout).visibility = if(show) View.VISIBLE else View.GONE
    }

}
