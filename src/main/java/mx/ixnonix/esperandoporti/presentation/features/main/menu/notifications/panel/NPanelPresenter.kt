/*
 * Loads paged adoption notifications for a panel and turns taps on them into view navigation or
 * confirm and reject calls. onCreate resets paging, fetches the current user, then requests page
 * one. Every successful page goes through onResponseNotification, which stores the next-page
 * marker, appends to mList and advances page. onNextPage only fetches while that marker is
 * non-null and no other next-page load is running.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class NPanelPresenter @Inject constructor(
    private val ntAdoptionConfirmUseCase: NtAdoptionConfirmUseCase,
    private val ntAdoptionRejectUseCase: NtAdoptionRejectUseCase,
    private val getProfileGetUserUseCase: ProfileGetUserUseCase,
    private val getPanelNotificationsUseCase: GetPanelNotificationsUseCase
) : NPanelContract.Presenter {
    override var view: NPanelContract.View? = null
    /**
     * Holds every notification received across pages; only onCreate clears it.
     */
    var mList: MutableList<Notification<AdoptionNotification>> = arrayListOf()
    var mUser : User? = null
    private var page = 1
    /**
     * A null value means the last response gave no next page, so onNextPage does nothing.
     */
    private var lastPage: String? = null
    private var loadingNextPage = false

    override fun attach(view: NPanelContract.View) {
        this.view = view
    }

    override fun onCreate() {
        // Resetting page to 1 makes the first response call setNotifications instead of
        // addNotifications.
        page = 1
        lastPage = null
        mList.clear()
        view?.setupView()
        // A failure is ignored and mUser keeps its previous value.
        getProfileGetUserUseCase(Unit) { it.either({}, { mUser = it }) }
        requestData()
    }

    override fun onDestroy() {
        view = null
    }

    override fun requestData() {
        view?.showProgress(true)
        getPanelNotificationsUseCase(page) {
            view?.showProgress(false)
            it.either({ failure -> view?.handleFailure(failure) }, ::onResponseNotification)
        }
    }

    override fun onNextPage() {
        // Only fetch more when the previous response announced a next page
        lastPage?.let {
            // A second call while a load is running returns without making a request.
            if (loadingNextPage) return
            loadingNextPage = true
            getPanelNotificationsUseCase(page) {
                loadingNextPage = false
                view?.showProgress(false)
                // Failures on later pages are ignored.
                it.either({}, ::onResponseNotification)
            }
        }
    }

    @VisibleForTesting
    private fun onResponseNotification(
        response: ApiResponse<List<Notification<AdoptionNotification>>>
    ) {
        // This is stored before the data is checked, so an empty page still updates the pagination
        // state.
        lastPage = response.nextPage
        response.data?.let {
            if (it.isNotEmpty()) {
                mList.addAll(it)
                // Passes -1 as the user id if the user lookup has not yet filled mUser.
                if(page == 1) view?.setNotifications(it, mUser?.id ?: -1) else view?.addNotifications(it)
            }
        }
        // This runs even when the data is null or empty, so after page 1 the next request asks for
        // page 2.
        page++
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onDetailsPetTapped(notification: Notification<AdoptionNotification>) {
        // Returns silently when the notification has no extra or no pet.
        val aN = notification.extra ?: return
        val pet = aN.pet ?: return
        view?.goToDetailPet(pet.id, true)
    }

    override fun onConfirmTapped(notification: Notification<AdoptionNotification>) {
        notification.extra?.let { ntAdoptionConfirmUseCase.invoke(it.id) { res ->
            res.either({ failure -> view?.handleFailure(failure) }, {}) }
        }
    }

    override fun onCancelTapped(notification: Notification<AdoptionNotification>) {
        notification.extra?.let { ntAdoptionRejectUseCase.invoke(it.id){ res ->
            res.either({ failure -> view?.handleFailure(failure) }, {})
        } }
    }

    override fun onDetailsTapped(notification: Notification<AdoptionNotification>) {
        notification.extra?.let { view?.showSenderProfile(it)}
    }


}
