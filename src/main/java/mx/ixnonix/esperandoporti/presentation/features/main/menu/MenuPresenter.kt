/*
 * Drives the main menu screen. The view reference is set by attach and cleared by onDestroy, so
 * view calls made after destruction are skipped. Logout starts the sign-out use case and Facebook
 * logout, then calls onLoggedOut right away rather than in their callbacks. The terms and privacy
 * URLs are fetched through GetDocumentUrl on first tap, cached in fields, and reused on later
 * taps.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase

class MenuPresenter @Inject constructor(private val loginSignoutUseCase: LoginSignoutUseCase,
                                        private val preferencesHelper: PreferencesHelper,
                                     private val getDocumentUrl: GetDocumentUrl) : MenuContract.Presenter {


	override var view: MenuContract.View? = null
	/**
	 * Null until a fetch succeeds, so a failed fetch leaves it null and the next tap tries again.
	 */
	var urlTermsConditions: String? = null
	var urlNoticePrivacy: String? = null

	override fun attach(view: MenuContract.View) {
		this.view = view
	}

	override fun onCreate() {
		view?.setupView()
		view?.setCountNotifications(preferencesHelper.getInteger("number_notif_no_read"))
	}

	override fun onDestroy() {
		view = null
	}

	override fun onProfileTapped() {
		view?.goToProfile()
	}

	override fun onLogoutTapped() {
		loginSignoutUseCase.invoke(Unit) { result ->
			result.either({ failure -> }, { data -> })
		}

		logoutFacebook()

		view?.onLoggedOut()
	}

	// Revokes the app's Facebook permissions, then logs out of the Facebook SDK
	fun logoutFacebook() {
		// Without a current token there is nothing to revoke, so no request is sent.
		if (AccessToken.getCurrentAccessToken() == null) {
			return
		}
		// The SDK logout runs in the callback, only after the permission DELETE request completes.
		GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
				HttpMethod.DELETE, GraphRequest.Callback {
			LoginManager.getInstance().logOut()
		}).executeAsync()
	}

	override fun onTCTapped() {
		if (urlTermsConditions == null) {
			getDocumentUrl.invoke(3) { result ->
				result.either(fnL = { failure -> view?.handleFailure(failure) },
					fnR = { url ->
						urlTermsConditions = url
						view?.openUrl(url)
					})
			}
		} else if (urlTermsConditions != null) {
			view?.openUrl(urlTermsConditions!!)
		}
	}

	override fun onNPTapped() {
		if (urlNoticePrivacy == null) {
			getDocumentUrl.invoke(2) { result ->
				result.either(fnL = { failure -> view?.handleFailure(failure) },
					fnR = { url ->
						urlNoticePrivacy = url
						view?.openUrl(url)
					})
			}
		} else if (urlNoticePrivacy != null) {
			view?.openUrl(urlNoticePrivacy!!)
		}
	}
}
