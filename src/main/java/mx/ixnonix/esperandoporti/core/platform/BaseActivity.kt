/*
 * Base for the app's activities: onCreate injects preferencesHelper and then inflates the
 * subclass's layoutId. On top of that it adds snackbar and dialog shortcuts that delegate to
 * MessageHelper, keyboard control, a device id lookup and a switch that can block the back press.
 * Anything that reads preferencesHelper works only after onCreate has run. deAuthenticate ties
 * these together by clearing stored preferences, opening the login screen and closing this
 * activity.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.presentation.EPTApp

abstract class BaseActivity : AppCompatActivity(), OnFailure {

    @Inject lateinit var preferencesHelper: PreferencesHelper
    var disableBackEvent = false

    /**
     * The role is read from preferences on every access rather than cached, so it follows the
     * latest stored value. Touching it before onCreate throws, because the lateinit
     * preferencesHelper is not yet set.
     */
    val mUserRole: UserRole get() = preferencesHelper.getMUserRole()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, before anything in this activity uses preferencesHelper,
        // including mUserRole.
        EPTApp.component.baseInject(this)
        setContentView(layoutId())
    }

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * Evaluates to null and shows nothing when no view is given.
     */
    internal fun notifySimple(message: Int, on: View?) =
        on?.let {
            MessageHelper.showSnackbar(it, message)
        }


    internal fun notifySimple(message: String, on: View?) =
        on?.let {
            MessageHelper.showSnackbar(it, message)
        }

    @Deprecated ( "Better to create own Dialog on each Activity/Fragment")
    internal fun notifyDialog(@StringRes title: Int, @StringRes message: Int,
                              @StringRes positiveText: Int?, @StringRes negativeText: Int?,
                              onDialogPositive: ((Unit) -> Unit)?, onDialogNegative: ((Unit) -> Unit)?) {
        MessageHelper.showDialog(this, title, message, positiveText, negativeText, onDialogPositive, onDialogNegative)
    }

    @Deprecated ( "Better to create own Dialog on each Activity/Fragment")
    internal fun notifyDialog(title: String, message: String,
                              positiveText: String?, negativeText: String?,
                              onDialogPositive: ((Unit) -> Unit)?, onDialogNegative: ((Unit) -> Unit)?) {
        MessageHelper.showDialog(this, title, message, positiveText, negativeText, onDialogPositive, onDialogNegative)
    }

    @Deprecated ( "Better to create own Dialog on each Activity/Fragment")
    internal fun notifyDialogTrees(image: String?, title: String,
                                   message: String, positiveText: String?, negativeText: String?,
                                   onDialogPositive: ((Unit) -> Unit)?, onDialogNegative: ((Unit) -> Unit)?, onDialogTel: ((Unit) -> Unit)? ) {
        MessageHelper.showDialogTrees(this, image, title, message, positiveText, negativeText,
            onDialogPositive, onDialogNegative, onDialogTel)
    }

    fun hideKeyboard() {
        (findViewById<View>(android.R.id.content))?.let {
            // Uses the window token of the root content view; if that view is missing, the
            // keyboard is left as it is.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val pInputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // open can hide it.
        pInputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Preferences are cleared before navigating, so the login screen starts with no stored token
     * or role. The snackbar is requested after finish and appears only if this layout has a
     * mainFAB.
     */
    internal fun deAuthenticate() {
        preferencesHelper.clear()
        NavigationHelper.goToLoginActivity(this, 1000)
        finish()
        notify(R.string.failure_unauthorized)
    }

    /**
     * Empty by default; subclasses override it to react to failures.
     */
    override fun handleFailure(failure: Failure) {}

    internal fun notify(@StringRes message: Int) {
        // The snackbar is anchored to the view with id mainFAB, so layouts without one show
        // nothing.
        findViewById<FloatingActionButton>(R.id.mainFAB)?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    fun getDeviceId_2(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onBackPressed() {
        // If it's true, we dont execute the super.
        if(!disableBackEvent) {
            super.onBackPressed()
        }
    }
}
