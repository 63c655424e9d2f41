/*
 * Drives the configurations screen through a nullable view reference that attach sets and
 * onDestroy clears. onCreate seeds the switch from the stored PKEY_DEVICE_ACTIVE flag,
 * onTappedRequest looks up a terms record for the view to open, and onActivateNotifications sends
 * the device's preference through ActivateNotificationsUseCase. The stored flag is rewritten only
 * from a successful response, so the switch's starting state follows what the last successful
 * response carried.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.DeviceB
import mx.ixnonix.esperandoporti.data.models.DeviceResponse
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase

class ConfigurationsPresenter @Inject constructor(
    private val getOneTermAndConditionsUseCase: GetOneTermAndConditionsUseCase,
    private val activateNotificationsUseCase: ActivateNotificationsUseCase,
    private val preferencesHelper: PreferencesHelper
) :
    ConfigurationsContract.Presenter {

    override var view: ConfigurationsContract.View? = null

    override fun attach(view: ConfigurationsContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
        view?.setStatusSwitch(preferencesHelper.getBoolean("PKEY_DEVICE_ACTIVE"))
    }

    override fun onTappedRequest() {
        view?.showProgress(true)
        getOneTermAndConditionsUseCase.invoke(1) { result ->
            view?.showProgress(false)
            // Failures are ignored; a terms document with a source is opened
            result.either({}, { terms -> terms.src?.let { src -> view?.goToTerms(src) } })
        }
    }

    override fun onActivateNotifications(isActivate: Boolean) {

        // These values are read again on every toggle, so each request carries whatever
        // preferences hold at that moment.
        val deviceIdRequest = preferencesHelper.getInteger("PKEY_DEVICE_ID_REQUEST")
        val deviceId = preferencesHelper.getString("KEY_DEVICE_ID")
        val fcmToken = preferencesHelper.getString("KEY_FCM_TOKEN")

        // Keeping the switch disabled until the callback arrives stops a second request from
        // starting while one is pending.
        view?.enableSwitch(false)
        activateNotificationsUseCase.invoke(DeviceB(deviceIdRequest, deviceId, fcmToken, isActivate)) { result ->
            view?.enableSwitch(true)
            // Failures go to the view's shared failure handling, and successes may update the
            // stored flag.
            result.either(::handleFailure, ::handleResponse)
        }
    }

    override fun onDestroy() {
        // With view cleared, callbacks that arrive later become no-ops through the ?. calls.
        view = null
    }

    private fun handleResponse(response: DeviceResponse) {
        // A null want_receive leaves the flag untouched. For example, want_receive = false stores
        // false, so the next onCreate shows the switch unchecked.
        response.want_receive?.let { wantReceive -> 
            preferencesHelper.putBoolean("PKEY_DEVICE_ACTIVE", wantReceive)
        }
    }

    private fun handleFailure(failure: Failure) {
        view?.handleFailure(failure)
    }
}
