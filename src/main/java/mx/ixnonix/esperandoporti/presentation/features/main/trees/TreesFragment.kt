/*
 * Shows a searchable, paged, pull-to-refresh list of Trees items and leaves the decisions to an
 * injected presenter. The presenter is injected and initialised in onCreate, attached once the
 * view exists and detached before the view is destroyed. While attached, it drives the screen
 * through the View callbacks: setupView, setRefreshing, setTrees, shareTrees and copyLinkTrees.
 * User input flows back to it in three ways: search text goes to onSearch or onRefresh, a swipe
 * goes to onRefresh, and reaching the list bottom goes to onNextPage. The toolbar is built once
 * and handed to MainActivity each time the view is set up.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class TreesFragment : BaseFragment(), TreesContract.View, TextWatcher {

    /**
     * Assigned by EPTApp.component.inject in onCreate; reading it before then throws.
     */
    @Inject
    lateinit var presenter: TreesContract.Presenter

    /**
     * Lazy, so the NavController lookup happens on the first navigation, after the fragment is
     * attached.
     */
    val navController: NavController by lazy { findNavController() }

    /**
     * Kept across view recreations so the toolbar and its search listener are created only once.
     */
    var mToolbar: View? = null

    override fun layoutId(): Int = R.layout.fragment_trees

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before presenter.init, because the lateinit presenter is unset
        // until then.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks below dereference view!!, so the presenter is attached only after the view
        // exists.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlFeedTrees).isRefreshing = isRefreshing
    }

    override fun setTrees(data: List<Trees>, hasNextPage: Boolean) {
        // An empty list shows the placeholder, but the list is still passed to the adapter below.
        view!!.findViewById<TextView>(R.id.emptyTrees).visibility =
            if (data.isEmpty()) View.VISIBLE else View.GONE
        // Does nothing unless the RecyclerView already holds a TreesAdapter, as set in setupView.
        view!!.findViewById<RecyclerView>(R.id.rvFeedTrees)?.adapter?.let {
            (it as? TreesAdapter)?.setTreesList(data, hasNextPage)
        }
        // Any delivery of data also ends a pull-to-refresh indicator.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlFeedTrees).isRefreshing = false
    }

    override fun shareTrees(trees: Trees?) {
        // Nothing is shared if the fragment has no activity or trees is null.
        activity?.let { ShareHelper.shareTrees(it, trees ?: return) }
    }

    override fun copyLinkTrees(trees: Trees?) {
        context?.let { ShareHelper.copyLinkTrees(it, trees ?: return) }
    }

    override fun setupView() {
        setupToolbar()
        // An item tap leads to navigation, and an option tap goes to the presenter.
        view!!.findViewById<RecyclerView>(R.id.rvFeedTrees).adapter =
            TreesAdapter(this::navToTreesDetails, presenter::onOptionTapped)

        view!!.findViewById<RecyclerView>(R.id.rvFeedTrees).addOnScrollListener(onScrollListener)
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlFeedTrees).setOnRefreshListener {
            // Setting the text also triggers afterTextChanged, which with empty text calls
            // presenter.onRefresh.
            mToolbar?.findViewById<EditText>(R.id.etSearch)?.setText(null)
            presenter.onRefresh()
        }
    }

    fun setupToolbar() {
        // Later calls skip inflation and reuse the stored toolbar.
        if (mToolbar == null) {
            // Inflated with no parent; MainActivity places it through setToolbarView.
            val toolbar = layoutInflater.inflate(R.layout.toolbar_feed_success, null, false)
            toolbar.findViewById<EditText>(R.id.etSearch).visibility = View.VISIBLE
            toolbar.findViewById<EditText>(R.id.etSearch).addTextChangedListener(this)
            toolbar.findViewById<MaterialButton>(R.id.tbSuccessBack).setOnClickListener {
                activity?.onBackPressed()
            }
            mToolbar = toolbar
        }
        (activity as? MainActivity)?.setToolbarView(mToolbar, false)
    }

    private fun navToTreesDetails(trees: Trees) {
        // Only the item's id goes to the details screen.
        navController.navigate(TreesFragmentDirections.actionGlobalNavGraphTreesDetails(trees.id))
    }

    // Requests the next page once the list can no longer scroll
    val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Direction 0 is not negative, so this checks downward scrolling. It stays true on
                // every scroll event at the bottom, so onNextPage can be called more than once.
                if (!recyclerView.canScrollVertically(0)) {
                    presenter.onNextPage()
                }
            }
        }

    override fun afterTextChanged(s: Editable) {
        // Each edit triggers a call, so typing "ab" calls onSearch("a") and then onSearch("ab").
        // Clearing the field calls onRefresh instead.
        if (s.isNotEmpty()) {
            presenter.onSearch(s.toString())
        } else {
            presenter.onRefresh()
        }
    }

    /**
     * Only afterTextChanged is used from TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
