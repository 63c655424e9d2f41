/*
 * Shows a paged, pull-to-refresh list of success posts and forwards user actions to an injected
 * presenter. The presenter is created and initialised once in onCreate, attached in onViewCreated
 * and detached in onDestroyView, so it only talks to the view while the view's widgets exist.
 * setupView wires the list adapter's item taps to details navigation and its option taps to the
 * presenter. Reaching the bottom of the list asks for the next page, and swiping asks for a
 * refresh. The presenter answers through setSuccessPosts, setRefreshing, shareSuccessPost and
 * copyLinkSuccessPost.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_success_feed.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class SuccessFragment : BaseFragment(), SuccessContract.View {

    @Inject
    lateinit var presenter: SuccessContract.Presenter

    /**
     * Lazy, so the controller is looked up on first navigation, when the fragment is already
     * placed in a navigation host.
     */
    val navController: NavController by lazy { findNavController() }

    /**
     * Caches the inflated header across view recreations, so setupToolbar inflates it only while
     * this is still null.
     */
    var mToolbar : View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter.init(), because touching the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super ends the binding while the list and refresh widgets still exist.
        presenter.detach()
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_success_feed
    }

    override fun setupView() {
        setupToolbar()

        // The first callback handles a tap on a post and the second handles a tap on one of its
        // menu options.
        rvFeedSuccess.adapter = SuccessPostsAdapter({ successPost ->
            navToSuccessDetails(successPost)
        }, { successPost, option ->
            presenter.onOptionTapped(successPost, option)
        })


        rvFeedSuccess.addOnScrollListener(onScrollListener)

        srlFeedSuccess.setOnRefreshListener {
            presenter.onRefresh()
        }

    }

    fun setupToolbar() {
        if (mToolbar == null) {
            // Inflated with no parent and not attached, because MainActivity decides where the
            // header goes.
            val header = layoutInflater.inflate(R.layout.toolbar_feed_success, null, false)
            header.findViewById<MaterialButton>(R.id.tbSuccessBack).setOnClickListener {
                activity?.onBackPressed()
            }
            mToolbar = header
        }

        (activity as? MainActivity)?.setToolbarView(mToolbar, false)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        srlFeedSuccess.isRefreshing = isRefreshing
    }

    fun navToSuccessDetails(successPost: SuccessPost) {
        navController.navigate(
            SuccessFragmentDirections.actionGlobalNavGraphSuccessDetails(
                successPostId = successPost.id
            )
        )
    }

    override fun setSuccessPosts(data: MutableList<SuccessPost>, hasNextPage: Boolean) {
        (rvFeedSuccess?.adapter as? SuccessPostsAdapter)?.setSuccessPosts(data, hasNextPage)
        // Stops the spinner on any delivery, whether it came from a refresh or from paging.
        srlFeedSuccess.isRefreshing = false
    }

    override fun shareSuccessPost(successPost: SuccessPost) {
        // Sharing needs the hosting activity and copying only a context; when the fragment is
        // detached, neither happens.
        activity?.let { ShareHelper.shareSuccessPost(it, successPost) }
    }

    override fun copyLinkSuccessPost(successPost: SuccessPost) {
        context?.let { ShareHelper.copyLinkSuccessPost(it, successPost) }
    }

    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Request the next page once the list can't scroll any further down
            if (!recyclerView.canScrollVertically(0)) {
                presenter.onNextPage()
            }
        }
    }
}
