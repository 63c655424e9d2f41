/*
 * Loads users page by page with an optional name filter and keeps every loaded user in mUsers, so
 * a re-created view can be refilled without a request. The use case tracks paging itself through
 * isLastPage, isLoading and resetPager.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersUC

class UsersPresenter @Inject constructor(
    private val getUsersUC: GetUsersUC
) : UsersContract.Presenter {

    override var view: UsersContract.View? = null
    override var isInit: Boolean = true
    val mUsers = mutableListOf<User>()

    override fun onViewCreated() {
        onRefresh("")
    }

    override fun onViewReCreated() {
        // The second argument is true while more pages remain.
        view?.setUsers(mUsers, !getUsersUC.isLastPage)
    }

    /**
     * Starts again from the first page with the given name filter, replacing the shown list.
     */
    override fun onRefresh(searchText: String) {
        view?.setRefreshing(true)
        mUsers.clear()
        view?.clearUsers()
        getUsersUC.resetPager()
        onNextPage(searchText)
    }

    override fun onNextPage(searchText: String) {
        // A call made while a page is loading, or after the last page, is dropped, so repeated
        // scroll events cannot request the same page twice.
        if (!getUsersUC.isLastPage && !getUsersUC.isLoading) {
            getUsersUC(GetUsersRequest(name = searchText.ifEmpty { null })) { result ->
                result.either({ failure -> view?.handleFailure(failure) }, { users ->
                    mUsers.addAll(users)
                    view?.addUsers(users, !getUsersUC.isLastPage)
                })
                view?.setRefreshing(false)
            }
        }
    }
}
