/*
 * Drives the sign-in screen, sending credentials or a Facebook or Google login to a backend use
 * case and routing the outcome back to the view. A single request object is filled with the device
 * id and notification token in onCreate, then with the form fields on tap, and is validated before
 * being sent. Facebook and Google flows start through the view or the login manager and return
 * through onActivityResult, which routes request code 95 to the Google handler and all other codes
 * to the Facebook callback manager. Every backend result hides the progress indicator, then either
 * shows a failure or navigates home. onCreate must run before onActivityResult, since it creates
 * the callback manager.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin

import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestGoogle
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestSocialMedia
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class SigninPresenter @Inject constructor(private val loginSigninUseCase: LoginSigninUseCase,
                                          internal val preferencesHelper: PreferencesHelper,
                                          internal val loginSocialMediaUseCase: LoginSocialMediaUseCase,
                                          private val loginSocialMediaGoogleUseCase: LoginSocialMediaGoogleUseCase)
    : SigninContract.Presenter {
    /**
     * Cleared in onDestroy, so callbacks that finish after the screen is gone reach no view
     * through the safe calls.
     */
    override var view: SigninContract.View? = null
    /**
     * Shared state: onCreate, onSignInTapped and sendAuthentication each write into this same
     * instance.
     */
    var mSigninRequest = UserSigninRequest.empty()
    /**
     * Assigned only in onCreate; reading it earlier, as onActivityResult does, throws because it
     * is lateinit.
     */
    lateinit var callbackManager: CallbackManager


    override fun attach(view: SigninContract.View) {
        this.view = view
    }

    override fun onCreate() {
        mSigninRequest.deviceId = preferencesHelper.myDeviceId

        // Fetch and store the FCM token if none is stored yet
        val localToken = preferencesHelper.getString("KEY_FCM_TOKEN")
        if (localToken.isNullOrEmpty()) {
            // The token arrives asynchronously, so the read below may still find no stored value
            // on first launch; later requests read the preference again.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (task.isSuccessful) {
                            preferencesHelper.putString("KEY_FCM_TOKEN", task.result?.token)
                        }
                    }
                })
        }
        mSigninRequest.notificationToken = preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""
        view?.setupView()
        callbackManager = CallbackManager.Factory.create()
        // Results reach this callback only when onActivityResult forwards them to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token = loginResult.accessToken.token
                val deviceId = view?.getDeviceId_2() ?: ""
                val fcmToken = preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""
                // Device id comes from the view here, not from the preferences used by the
                // credential flow.
                loginSocialMediaUseCase(UserSigninRequestSocialMedia(token, "facebook", deviceId, fcmToken))
                { result ->
                    view?.showProgress(false)
                    result.either(::handleFailure, ::handleUser)
                }
            }

            override fun onCancel() {
                view?.showProgress(false)
            }

            override fun onError(exception: FacebookException) {
                view?.showProgress(false)
            }
        })
    }

    override fun onDestroy() {
        view = null
    }

    override fun onSignInTapped(phone: String, code: String, email: String, password: String) {

        // An empty phone clears the area code too: phone "" with code "52" sends both as null.
        mSigninRequest.phone = if (phone.isEmpty()) null else phone
        mSigninRequest.codeArea = if (phone.isEmpty()) null else code
        mSigninRequest.username = if (email.isEmpty()) null else email
        mSigninRequest.password = if (password.isEmpty()) null else password

        // A null result means the request passed validation; any other value is the failure shown
        // to the user.
        val failure = mSigninRequest.validateRequest()
        if (failure == null) {
            view?.showProgress(true)
            sendAuthentication()
        } else {
            view?.handleFailure(failure)
        }
    }

    override fun onFacebookTapped(activity: Fragment) {
        // Starts the Facebook flow; its result comes back through onActivityResult and the
        // callback registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    override fun onGoogleTapped(mGoogleSignInClient: GoogleSignInClient) {
        // The view launches the Google flow, whose result returns with request code 95.
        view?.loginGmail(mGoogleSignInClient)
    }

    override fun onForgotTapped() {
        view?.navToForgot()
    }

    override fun onRegisterTapped() {
        view?.navToRegister()
    }

    private fun sendAuthentication() {
        // Refreshed at send time so a token stored after onCreate finished is included.
        mSigninRequest.deviceId = preferencesHelper.myDeviceId
        mSigninRequest.notificationToken = preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""

        loginSigninUseCase(mSigninRequest)
        { result ->
            view?.showProgress(false)
            // Progress is hidden before dispatching, whether the result is a failure or a user.
            result.either(::handleFailure, ::handleUser)
        }
    }

    /**
     * The returned user is not used; success only triggers navigation home.
     */
    private fun handleUser(user: User) {
        view?.navToHome()
    }

    private fun handleFailure(failure: Failure) {
        view?.handleFailure(failure)
    }

    /**
     * Empty input reports the failure to the view as well as returning false.
     */
    override fun validateUsername(username: String): Boolean {

        if (username.isNullOrEmpty()) {
            view?.handleFailure(LoginFailure.EmailOrPhoneNotValid)
            return false
        } else {
            return true
        }
    }

    override fun validatePassword(password: String): Boolean {

        if (password.isNullOrEmpty()) {
            view?.handleFailure(LoginFailure.PasswordEmpty)
            return false
        } else {
            return true
        }
    }

    override fun handleSingResultGoogle(task: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException when the Google sign-in task failed, which the catch below
            // handles.
            val account = task.getResult(ApiException::class.java)
            // The view is told about the account before the backend request is made.
            view?.goLoginGmail(account!!)
            val idTokenGmail = account!!.id!!
            val nameTokenGmail = account.email!!
            val firstName = account.displayName!!
            val deviceId = view?.getDeviceId_2() ?: ""
            val fcmToken = preferencesHelper.getString("KEY_FCM_TOKEN") ?: ""
            loginSocialMediaGoogleUseCase(UserSigninRequestGoogle(
                idTokenGmail, "google", nameTokenGmail, firstName, deviceId, fcmToken)
            ) { result ->
                view?.showProgress(false)
                result.either(::handleFailure, ::handleUser)
            }
        } catch (e: ApiException) {
            // Only ApiException is caught here: the progress indicator is hidden and the status
            // code is logged, with no failure shown to the view.
            view?.showProgress(false)
            Log.w("FIREBASE hola", "signInResult:failed code=" + e.statusCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 95 is the Google sign-in request code; everything else goes to Facebook
        if (requestCode == 95) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSingResultGoogle(task)
        } else {
            // Depends on onCreate having created callbackManager and registered the Facebook
            // callback.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
