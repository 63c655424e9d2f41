/*
 * Runs the final password-recovery screen. After injection in onCreate, the presenter is attached
 * and started in onViewCreated, and then calls back into this view. The view reads both password
 * fields only when the presenter asks, shows or hides a progress overlay, shows a result dialog
 * and leaves for the home flow. setupView passes the email navigation argument to the presenter
 * and wires the finish and back buttons.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity

class Forgot3Fragment : BaseFragment(), Forgot3Contract.View {

    @Inject lateinit var presenter: Forgot3Presenter
    lateinit var navController: NavController
    lateinit var args: Forgot3FragmentArgs
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which uses the injected presenter.
        EPTApp.component.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // The presenter is attached before onCreate so that its startup work can already call this
        // view.
        presenter.onCreate()
    }


    override fun layoutId(): Int = R.layout.fragment_login_forgot_3
    override fun setupView() {
        // navToHome's fallback needs this to be set, so setupView has to run first.
        navController = findNavController()
        // With no arguments, the presenter gets no email and account stays the empty string.
        if (arguments != null) {
            args = Forgot3FragmentArgs.fromBundle(arguments!!)
            presenter.initArguments(args.email)
        }
        requireView().findViewById<MaterialButton>(R.id.loginForgot3Finish).setOnClickListener { presenter.onFinishTapped() }
        requireView().findViewById<MaterialButton>(R.id.loginBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }

    override val account: String get() = email
    /**
     * Each read returns the field's current text, so it always reflects the latest user input.
     */
    override val password1: String get() = requireView().findViewById<EditText>(R.id.loginForgot3Password1).text.toString()
    override val password2: String get() = requireView().findViewById<EditText>(R.id.loginForgot3Password2).text.toString()
    /**
     * When the dialog is dismissed, the presenter's onDialogDismiss runs, on success and on error
     * alike.
     */
    override fun showOperationSuccessful(success: Boolean) {
        (activity as? BaseActivity)?.notifyDialog(
            "Cambio de contraseña",
            if (success) "¡Su contraseña ha sido cambiada con éxito!" else "Hubo un error",
            "Ok, entiendo",
            null,
            presenter::onDialogDismiss,
            null
        )
    }

    override fun showProgress(show: Boolean) {
        // Does nothing if the view is already destroyed, so late progress updates cannot crash.
        val root = view ?: return
        hideKeyboard()
        val layout = root.findViewById<ConstraintLayout>(R.id.progressLayout)
        if (show) layout.visibility = View.VISIBLE else layout.visibility = View.GONE
    }

    /**
     * Uses navController when the host is not a LoginActivity or when the goToHome call yields
     * null.
     */
    override fun navToHome() {
        (activity as? LoginActivity)?.goToHome() ?: navController.navigate(Forgot3FragmentDirections.actionForgot3FragmentToNavGraphMain())
    }

    override fun navToSignin() {

    }
}
