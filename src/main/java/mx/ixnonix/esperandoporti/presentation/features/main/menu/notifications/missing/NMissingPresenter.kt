/*
 * Drives a paged list of missing-pet notifications for its view. requestData resets paging and
 * loads page 1. onNextPage loads the following page only while the last response carried a
 * next-page link and no load is in flight. Each successful response goes through
 * onResponseNotification, which stores the link, appends to mList and advances page. Tap handlers
 * route to call, mail, profile or pet-detail screens.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class NMissingPresenter @Inject constructor(
    private val getMissingNotificationsUseCase: GetMissingNotificationsUseCase,
    private val preferencesHelper: PreferencesHelper
) : NMissingContract.Presenter {

    override var view: NMissingContract.View? = null
    /**
     * Next-page link from the last successful response; null means no further page, which makes
     * onNextPage do nothing.
     */
    private var nextUrl: String? = null
    private var page = 1
    /**
     * Guards against overlapping next-page requests.
     */
    private var loadingNextPage = false
    var mList = mutableListOf<Notification<MissingNotification>>()

    override fun attach(view: NMissingContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
        requestData()
    }

    override fun requestData() {
        page = 1
        nextUrl = null
        mList.clear()
        view?.showProgress(true)
        getMissingNotificationsUseCase.invoke(
            page
        ) {
            view?.showProgress(false)
            // A failed first load shows the placeholder instead of an empty list.
            it.either({ view?.showPlaceHolder(true) }, ::onResponseNotification)
        }
    }

    override fun onNextPage() {
        // Only load more while the server reports a further page
        nextUrl?.let {
            if (loadingNextPage) return
            loadingNextPage = true
            getMissingNotificationsUseCase.invoke(page) {
                loadingNextPage = false
                view?.showProgress(false)
                // Failures are ignored, and because page only advances on success, the next call
                // requests the same page again.
                it.either({}, ::onResponseNotification)
            }
        }
    }

    private fun onResponseNotification(apiResponse: ApiResponse<List<Notification<MissingNotification>>>) {
        nextUrl = apiResponse.nextPage
        if (!apiResponse.data.isNullOrEmpty()) {
            mList.addAll(apiResponse.data)
            // Page 1 replaces the view's list and later pages append; for example, page is 1 after
            // requestData and becomes 2 once this returns.
            if (page == 1) {
                view?.setNotifications(apiResponse.data)
            } else {
                view?.addNotifications(apiResponse.data)
            }
        } else if (page == 1) {
            view?.showPlaceHolder(true)
        }
        page++
    }

    override fun onDestroy() {
        view = null
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onCallTapped(notification: Notification<MissingNotification>) {
        // Without a phone number the finder is contacted by e-mail instead
        if (notification.extra?.finder?.phone.isNullOrEmpty()) {
            view?.goMailUser(
                notification.extra?.finder?.email.orEmpty(),
                "Mascota ${ notification.extra?.pet?.name ?: notification.extra?.lostReport?.pet?.name }" + " extraviada"
            )
        } else {
            view?.goCallUser(notification.extra?.finder?.phone.orEmpty())
        }
    }

    override fun onCancelTapped(notification: Notification<MissingNotification>) {
        TODO("not implemented")
    }

    override fun onDetailsTapped(user: User) {
        view?.showSenderProfile(user.id)
    }

    override fun onDetailsPetTapped(pet: Pet) {
        // isMyPet is only ever set to true here, never cleared.
        if (pet.owner?.id == preferencesHelper.getUserId()) {
            pet.isMyPet = true
        }
        view?.goToDetailPet(pet.id, pet.isMyPet)
    }
}
