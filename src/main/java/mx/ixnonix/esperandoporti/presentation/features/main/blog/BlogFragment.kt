/*
 * Shows a paged, searchable list of blog posts and sends each user action to an injected
 * presenter, which answers through showBlogs, showProgress, shareBlog and copyLinkBlog. The
 * presenter is injected and initialised in onCreate, attached once the view exists and detached
 * before the view is torn down. Pull-to-refresh, typing in the search field, the search key,
 * reaching the end of the list and item option taps all call presenter methods, while tapping a
 * post navigates straight to its details screen by id.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class BlogFragment : BaseFragment(), BlogContract.View {

    override fun layoutId(): Int = R.layout.fragment_blog_feed

    @Inject
    lateinit var presenter: BlogContract.Presenter
    /**
     * Resolved on first use, so it must not be read before the fragment is inside a navigation
     * host, or findNavController throws.
     */
    val navController by lazy {
        findNavController()
    }
    /**
     * Kept across view recreations so setupToolbar builds the toolbar and its listeners once, then
     * hands the same instance to MainActivity on each call.
     */
    var mToolbar: View? = null

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before presenter.init(), because reading the lateinit presenter
        // before it is set throws.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detached before the view goes away because the view handlers below use view!!, which
        // throws on a null view.
        presenter.detach()
        super.onDestroyView()
    }

    // endregion

    fun navToBlogDetails(blog: Blog) {
        navController.navigate(BlogFragmentDirections.actionGlobalNavGraphBlogDetails(blog.id))
    }

    override fun setupView() {
        setupToolbar()

        // view!! requires setupView to run only while the fragment has a view.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlFeedBlog).setOnRefreshListener { presenter.onRefresh() }

        view!!.findViewById<RecyclerView>(R.id.rvFeedBlog).apply {
            // The first callback opens post details, and the second passes option taps to the
            // presenter, which can answer with shareBlog or copyLinkBlog.
            adapter = BlogAdapter(::navToBlogDetails, presenter::onOptionsTapped)
            // Requests the next page once the list can't scroll any further down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled can fire several times while the list sits at its end, so
                    // onNextPage may be called more than once for the same position.
                    if (!recyclerView.canScrollVertically(1)) presenter.onNextPage()
                }
            })
        }
    }

    private fun setupToolbar() {
        // Built only when null, so coming back to this screen reuses the toolbar instead of adding
        // a second set of listeners to the search field.
        if (mToolbar ==null) {
            val toolbar = layoutInflater.inflate(R.layout.toolbar_feed_blog, null, false)
            toolbar.findViewById<MaterialButton>(R.id.tbBlogBack).setOnClickListener { activity?.onBackPressed() }
            toolbar.findViewById<TextInputEditText>(R.id.tbBlogSearch).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit reports the whole current text, not just the change.
                    presenter.onSearchTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Returning true consumes every editor action, but only IME_ACTION_SEARCH reloads the
            // list and hides the keyboard.
            toolbar.findViewById<TextInputEditText>(R.id.tbBlogSearch).setOnEditorActionListener { _, actionId, _ ->
                when(actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        presenter.onRefresh()
                        hideKeyboard()
                    }
                }
                return@setOnEditorActionListener true
            }
            mToolbar = toolbar
        }
        (activity as? MainActivity)?.setToolbarView(mToolbar, collapsible = false)
    }

    // region View Handlers

    override fun showBlogs(blogs: List<Blog>, hasNextPage: Boolean) {
        // The empty-state label depends only on whether the given list is empty, not on
        // hasNextPage.
        view!!.findViewById<TextView>(R.id.emptyBlogs).visibility =
            if (blogs.isEmpty()) View.VISIBLE else View.GONE
        (view!!.findViewById<RecyclerView>(R.id.rvFeedBlog).adapter as? BlogAdapter)?.setBlogs(blogs, hasNextPage)
    }

    override fun shareBlog(blog: Blog) {
        // Sharing needs an Activity and copying only a Context, and both do nothing while the
        // fragment is detached.
        activity?.let { ShareHelper.share(it, blog) }
    }

    override fun copyLinkBlog(blog: Blog) {
        context?.let { ShareHelper.copyLink(it, blog) }
    }

    override fun showProgress(show: Boolean) {
        // The swipe spinner doubles as the loading indicator for presenter-driven loads.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlFeedBlog).isRefreshing = show
    }

    // endregion
}
