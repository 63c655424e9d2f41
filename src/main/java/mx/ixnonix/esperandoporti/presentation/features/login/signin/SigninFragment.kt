/*
 * Shows the sign-in screen and forwards each button tap, field value and activity result to an
 * injected presenter. It then carries out the presenter's callbacks by navigating, showing
 * progress or marking invalid fields. The presenter is injected in onCreate, attached once the
 * view exists, and stopped before the view is destroyed. setupView builds the Google sign-in
 * client. The Google button hands that client to the presenter, which passes it back through
 * loginGmail to start the sign-in activity.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login_signin.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.extension.onTextChanged
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.domain.usecases.SigninRequestFailure
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity

class SigninFragment : BaseFragment(), SigninContract.View {

    /**
     * Filled by the app component in onCreate, so it can't be used before that call.
     */
    @Inject
    lateinit var presenter: SigninContract.Presenter
    lateinit var navController: NavController
    lateinit var gso: GoogleSignInOptions
    lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only once the view exists, so presenter callbacks can reach the widgets.
        presenter.attach(this as SigninContract.View)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is stopped before super tears the view down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun layoutId(): Int = R.layout.fragment_login_signin

    override fun setupView() {
        navController = findNavController()
        (activity as? MainActivity)?.setToolbarView(null, false)
        printHashKey(requireContext())
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        loginSigninBtn.setOnClickListener {
            presenter.onSignInTapped(
                loginPhoneET.text.toString(),
                loginCountryCode.selectedCountryCode,
                loginUserET.text.toString(),
                loginPasswordET.text.toString()
            )

        }
        loginFacebookBtn.setOnClickListener { presenter.onFacebookTapped(fragment = this) }
        loginGoogleBtn.setOnClickListener { presenter.onGoogleTapped(mGoogleSignInClient) }
        loginForgotBtn.setOnClickListener { presenter.onForgotTapped() }
        loginRegisterBtn.setOnClickListener { presenter.onRegisterTapped() }

        // Typing in either identifier field empties the other, so sign-in uses whichever of phone
        // or email was typed last.
        loginPhoneET.onTextChanged {
            loginUserET.text?.clear()
        }
        loginUserET.onTextChanged {
            loginPhoneET.text?.clear()
        }
    }

    /**
     * Takes a SHA digest of each signing certificate, Base64-encodes it with flag 0
     * (Base64.DEFAULT) and logs it. Any exception, including a missing algorithm, is logged and
     * swallowed, so setupView carries on.
     */
    fun printHashKey(pContext: Context) {
        try {
            val info: PackageInfo = pContext.packageManager.getPackageInfo(
                pContext.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.i("FIREBASE hola", "printHashKey() Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("FIREBASE hola", "printHashKey()", e)
        } catch (e: Exception) {
            Log.e("FIREBASE hola", "printHashKey()", e)
        }
    }

    /**
     * When the host is a LoginActivity, that activity handles going home. Otherwise the safe cast
     * yields null and the navigation action to the main graph runs instead.
     */
    override fun navToHome() {
        (activity as? LoginActivity)?.goToHome() ?: navController.navigate(SigninFragmentDirections.actionSigninFragmentToNavGraphMain())
    }

    override fun navToForgot() {
        navController.navigate(R.id.action_signinFragment_to_forgot1Fragment)
    }

    override fun navToRegister() {
        navController.navigate(R.id.action_signinFragment_to_registerStep1Fragment)
    }

    override val username: String
        get() = loginUserET.text.toString()

    override val password: String
        get() = loginPasswordET.text.toString()

    override fun loginGmail(mGoogleSignInClient: GoogleSignInClient) {
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        // Request code 95 comes back through onActivityResult, which forwards it to the presenter.
        startActivityForResult(signInIntent, 95)
    }

    override fun showProgress(show: Boolean) {
        // The keyboard is hidden whether progress is being shown or hidden.
        hideKeyboard()
        progressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, so the presenter must pick out its
        // own.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun handleFailure(failure: Failure) {
        // The base handling runs first for every failure, and the branches below only add feedback
        // on the form.
        super.handleFailure(failure)

        when {
            // Only these four SigninRequestFailure kinds get extra handling, and other failures
            // rely on the base call alone. Both format errors are shown on loginUserET.
            failure is SigninRequestFailure.emptyPhoneAndEmail -> {
                (activity as? BaseActivity)?.notifySimple(
                    R.string.validation_login_email_or_phone_invalid,
                    view
                )
            }
            failure is SigninRequestFailure.wrongEmailFormat -> {
                loginUserET.error = getString(R.string.validation_login_email_invalid)
                loginUserET.requestFocus()
            }
            failure is SigninRequestFailure.wrongPhoneFormat -> {
                loginUserET.error = getString(R.string.validation_login_phone_invalid)
                loginUserET.requestFocus()
            }
            failure is SigninRequestFailure.emptyPassword -> {
                loginPasswordET.error = getString(R.string.validation_login_password_error_empty)
                loginPasswordET.requestFocus()
            }
        }
    }

    override fun loginFacebook(loginResult: LoginResult) {
        Toast.makeText(context, "${loginResult.accessToken.token}", Toast.LENGTH_LONG).show()
    }

    override fun goLoginGmail(account: GoogleSignInAccount) {
    }

}
