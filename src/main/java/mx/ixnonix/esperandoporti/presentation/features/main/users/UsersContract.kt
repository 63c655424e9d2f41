/*
 * Defines the view and presenter pair for the users list. The presenter handles refresh and
 * next-page requests with the current search text, and the view replaces, appends or clears users
 * and toggles its refreshing state.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.User

interface UsersContract {
    interface View : BaseView {
        fun setUsers(users: List<User>, hasNextPage: Boolean)
        fun addUsers(users: List<User>, hasNextPage: Boolean)
        fun clearUsers()
        fun setRefreshing(isRefreshing: Boolean)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onRefresh(searchText: String)
        fun onNextPage(searchText: String)
    }
}
