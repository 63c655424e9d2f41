/*
 * Base for the app's fragments: onCreate injects preferencesHelper and derives mUserRole from the
 * stored role string, and onCreateView inflates layoutId. Failures are turned into snackbar
 * messages shown through the hosting BaseActivity. Helpers that need the activity reach it by a
 * safe cast, so inside a host that is not a BaseActivity they do nothing or return an empty value.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.Constants.PKEY_ROLE
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.dialogs.PhotoViewDialog

abstract class BaseFragment : Fragment(), OnFailure {

    @Inject lateinit var preferencesHelper: PreferencesHelper

    lateinit var mUserRole: UserRole

    var photoViewDialog = PhotoViewDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.baseInject(this)
        // Both admin and city_hall map to CYTY_HALL; a missing or unrecognised value gives UNKOWN.
        when(preferencesHelper.getString(PKEY_ROLE)) {
            "admin" -> UserRole.CYTY_HALL
            "user" -> UserRole.USER
            "city_hall" -> UserRole.CYTY_HALL
            "shelter" -> UserRole.SHELTER
            else -> UserRole.UNKOWN
        }.also {
            mUserRole = it
        }
    }

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun hideKeyboard() {
        (activity as? BaseActivity)?.hideKeyboard()
    }

    override fun handleFailure(failure: Failure) {
        // A server error prefers the response's own message. Unauthorized and any unlisted failure
        // type produce no message, but Unauthorized additionally logs the user out through
        // returnToLogin.
        val message: String? = when(failure) {
            is Failure.ServerError -> {
                failure.errorResponse.message ?: getString(R.string.failure_general_server_error)
            }
            is Failure.DatabaseError -> {
                getString(R.string.failure_general_database_error)
            }
            is Failure.NetworkConnection -> {
                getString(R.string.failure_network_not_connected)
            }
            else -> null
        }
        message?.let {
            (activity as? BaseActivity)?.notifySimple(it, view)
        }
        if (failure is Failure.Unauthorized) {
            returnToLogin()
        }
    }

    fun getDeviceId_2(): String {
        return (activity as? BaseActivity)?.getDeviceId_2() ?: ""
    }

    fun returnToLogin() {
        (activity as? BaseActivity)?.deAuthenticate()
    }

    /**
     * Show a full image.
     */
    fun showPhotoView(url: String) {
        photoViewDialog.setImage(url)
        // The new image is set before this check, so an already added dialog still gets it but is
        // not shown a second time.
        if (photoViewDialog.isAdded) return
        photoViewDialog.show(parentFragmentManager, "")
    }

    fun showLoading() {}
}
