/*
 * Runs the adoption-notifications screen by resetting paging, loading the current user and, only
 * once that succeeds, requesting the first page of notifications. Each successful page is added to
 * mList and sent to the view, and then the page counter advances. onNextPage loads further pages
 * only while the last response gave a next page. Confirm and reject taps send the notification's
 * extra id to their use cases, and only failures reach the view, which is cleared in onDestroy so
 * later callbacks do nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class NAdoptionsPresenter @Inject constructor(
    private val getAdoptionNotificationsUseCase: GetAdoptionNotificationsUseCase,
    private val ntAdoptionConfirmUseCase: NtAdoptionConfirmUseCase,
    private val ntAdoptionRejectUseCase: NtAdoptionRejectUseCase,
    private val getProfileGetUserUseCase: ProfileGetUserUseCase
) : NAdoptionsContract.Presenter{

    //default value: 1
    private var page: Int = 1
    /**
     * Holds the last response's nextPage; while it is null, onNextPage requests nothing.
     */
    private var lastPage: String? = null
    /**
     * Blocks overlapping next-page requests; it is set before the call and cleared in the callback
     * whether the call succeeds or fails.
     */
    private var loadingNextPage = false
    var mList: MutableList<Notification<AdoptionNotification>> = arrayListOf()
    override var view: NAdoptionsContract.View? = null
    var mUser: User? = null

    override fun attach(view: NAdoptionsContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
        page = 1
        lastPage = null
        mList.clear()

        getProfileGetUserUseCase(Unit) {
            // If loading the user fails, nothing happens, so no notifications are requested.
            it.either({}, {
                mUser = it
                requestData()
            })
        }
    }

    override fun onDestroy() {
        view = null
    }

    override fun requestData() {

        view?.showProgress(true)

        getAdoptionNotificationsUseCase(page) {
            view?.showProgress(false)
            it.either({
                view?.handleFailure(it)
            },{
                onResponseNotification(it)
            })
        }
    }

    override fun onNextPage() {

        if (lastPage != null) {
            if (loadingNextPage) return
            loadingNextPage = true
            getAdoptionNotificationsUseCase(page) {
                loadingNextPage = false
                view?.showProgress(false)
                // Failures while paging are dropped, unlike in requestData, which reports them to
                // the view.
                it.either({ }, {
                    onResponseNotification(it)
                })
            }
        }
    }

    private fun onResponseNotification(response: ApiResponse<List<Notification<AdoptionNotification>>>) {

        lastPage = response.nextPage
        val items = response.data

        if (!items.isNullOrEmpty()) {
            mList.addAll(items)
            if (page == 1) {
                // The first page replaces the view's list; the user id falls back to -1 when no
                // user was loaded.
                view?.setNotifications(items, mUser?.id ?: -1)
            } else {
                view?.addNotifications(items)
            }
        } else {
            // An empty result shows the placeholder only on the first page; an empty later page
            // changes nothing on screen.
            when (page) {
                1 -> {
                    view?.showPlaceHolder(true)
                }
            }
        }
        // Runs after every successful response, even an empty one, so after page 1 loads the next
        // request asks for page 2.
        page++
    }

    override fun onShowPlaceHolder(status: Boolean) {
        view?.showPlaceHolder(status)
    }

    override fun onDetailsPetTapped(pet: Pet) {
        view?.goToDetailPet(pet.id,true)
    }

    override fun onConfirmTapped(notification: Notification<AdoptionNotification>) {
        notification.extra?.run {
            ntAdoptionConfirmUseCase(id) {
                it.either({
                    view?.handleFailure(it)
                },{

                })
            }
        }
    }

    override fun onCancelTapped(notification: Notification<AdoptionNotification>) {
        notification.extra?.run {

            ntAdoptionRejectUseCase(id) {
                it.either({
                    view?.handleFailure(it)
                },{

                })
            }
        }
    }

    override fun onDetailsTapped(user: User) {
        view?.showSenderProfile(user.id)
    }
}
