/*
 * Shows a paged, searchable list of users and hands every loading decision to an injected
 * presenter, which calls back through the view methods. The presenter is injected and initialised
 * in onCreate, attached once the view exists and detached when it is torn down. A custom toolbar
 * holds the search field, and its text is read again for each refresh, next-page and search
 * request. Swipe-to-refresh and list scrolling trigger reloads, while addUsers and setUsers fill
 * the adapter and stop the spinner. Tapping a user navigates to the global user-details graph.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_users_feed.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class UsersFragment : BaseFragment(), UsersContract.View {

    @Inject
    lateinit var presenter: UsersContract.Presenter

    val navController: NavController by lazy { findNavController() }

    var mToolbar: View? = null
    /**
     * Kept in a field so the same listener instance is registered on the list in setupView.
     */
    val onScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reached the end of the list: load the next page.
                if (!recyclerView.canScrollVertically(0)) {
                    // The term comes from the toolbar field on each call, so paging follows the
                    // current search text; if the toolbar was never inflated, the chain falls back
                    // to an empty string.
                    val searchTerm = mToolbar?.findViewById<TextInputEditText>(R.id.tbUsersSearch)?.text?.toString().orEmpty()
                    presenter.onNextPage(searchTerm)
                }
            }
        }

    override fun layoutId(): Int = R.layout.fragment_users_feed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before presenter.init(), because presenter is lateinit and would
        // throw if read first.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super keeps the presenter from calling view methods after the synthetic
        // views are released.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setupView() {
        setupToolbar()
        rvFeedUsers.adapter = UsersAdapter(this::navToUserDetails)
        rvFeedUsers.addOnScrollListener(onScrollListener)
        // The spinner starts on and stays on until addUsers or setUsers turn it off.
        srlFeedUsers.isRefreshing = true
        srlFeedUsers.setOnRefreshListener {
            val searchTerm = mToolbar?.findViewById<TextInputEditText>(R.id.tbUsersSearch)?.text?.toString().orEmpty()
            presenter.onRefresh(searchTerm)
        }
    }

    fun setupToolbar() {
        if (mToolbar == null) {
            // The toolbar is inflated only once and reused on later calls, so its listeners are
            // not attached twice.
            mToolbar = layoutInflater.inflate(R.layout.toolbar_feed_users, null, false)
            mToolbar?.apply {
                findViewById<MaterialButton>(R.id.tbUsersBack).setOnClickListener {
                    activity?.onBackPressed()
                }
                findViewById<TextInputEditText>(R.id.tbUsersSearch)
                    .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                            when (actionId) {
                                EditorInfo.IME_ACTION_SEARCH -> {
                                    presenter.onRefresh(v.text.toString())
                                    hideKeyboard()
                                }
                            }
                            // Returning true consumes every editor action, including ones other
                            // than search.
                            return true
                        }
                    })
            }
        }
        (activity as? MainActivity)?.setToolbarView(mToolbar, false)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        srlFeedUsers.isRefreshing = isRefreshing
    }

    override fun addUsers(users: List<User>, hasNextPage: Boolean) {
        (rvFeedUsers?.adapter as? UsersAdapter)?.addUsers(users, hasNextPage)
        srlFeedUsers.isRefreshing = false
    }

    override fun setUsers(users: List<User>, hasNextPage: Boolean) {
        (rvFeedUsers?.adapter as? UsersAdapter)?.setUsers(users, hasNextPage)
        srlFeedUsers.isRefreshing = false
    }

    override fun clearUsers() {
        (rvFeedUsers?.adapter as? UsersAdapter)?.clearUsers()
    }

    fun navToUserDetails(user: User) {
        // The user's id is passed as the adoptionRequest argument, with false overriding the
        // default of true.
        navController.navigate(UsersFragmentDirections.actionGlobalNavGraphUserDetails(user.id, false))
    }
}
