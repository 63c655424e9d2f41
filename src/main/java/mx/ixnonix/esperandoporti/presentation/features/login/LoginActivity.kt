/*
 * Hosts the login screen. On creation, it has its presenter look up a stored user profile, then
 * either stays on the login setup or jumps to the main screen. The activity gets its presenter
 * from the app-wide component, attaches itself as the presenter's view, and then starts the
 * lookup. The presenter calls back through the LoginContract.View methods. Errors are shown
 * against the view of whichever fragment currently fills the login container.
 */
package mx.ixnonix.esperandoporti.presentation.features.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.core.presentation.FragmentNavigation
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.presentation.EPTApp

class LoginActivity : BaseActivity(), LoginContract.View, FragmentNavigation {

    /**
     * Captured once at construction and used for fragment navigation.
     */
    override val fragmentManager: FragmentManager = supportFragmentManager

    @Inject
    lateinit var presenter: LoginPresenter

    val registerRequest: UserRegisterRequest = UserRegisterRequest.empty()
    val signinRequest: UserSigninRequest = UserSigninRequest.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because presenter is lateinit and reading it before this line
        // throws.
        EPTApp.component.inject(this)
        // Attaching before onCreate means the presenter's callbacks find a non-null view.
        presenter.attach(this)
        presenter.onCreate()
    }

    /**
     * Reaching home opens the main screen, which shows home for the stored user, and closes this
     * one.
     */
    override fun goToHome() {
        NavigationHelper.goToMainActivity(this, 0)
        finish()
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun setupView() {

    }

    /**
     * The anchor view is null when no fragment sits in loginFragmentContainer or when its view has
     * not been created yet.
     */
    override fun showSimpleError(message: Int) { notifySimple(message,supportFragmentManager.findFragmentById(R.id.loginFragmentContainer)?.view) }

    override fun showSimpleError(message: String) { notifySimple(message,supportFragmentManager.findFragmentById(R.id.loginFragmentContainer)?.view) }

    override fun goToCreateAccountStep1() {

    }

    override fun goToCreateAccountStep2() {

    }

    override fun goToForgot1Password(email: String) {

    }

    override fun goToForgot2Password(email: String) {

    }

    override fun goToForgot3Password(account: String) {

    }

    override fun goToSignin() {

    }
}
