/*
 * Loads success posts page by page through GetSuccessPostsUC and sends the whole accumulated list
 * to the view after each page. onViewCreated goes through onRefresh, which clears the cached list
 * and resets the pager before loading the first page. onNextPage appends later pages, and
 * onViewReCreated sends the cached list again without loading. Options chosen in the adapter are
 * routed to the matching view action.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC

class SuccessPresenter @Inject constructor(
    private var getSuccessPostsUC: GetSuccessPostsUC
) : SuccessContract.Presenter {

    override var view: SuccessContract.View? = null
    override var isInit: Boolean = true
    /**
     * This holds every page loaded since the last refresh, so the view always receives the full
     * list.
     */
    val mSuccessPosts = mutableListOf<SuccessPost>()

    override fun onViewCreated() {
        onRefresh()

    }

    override fun onViewReCreated() {
        view?.setSuccessPosts(mSuccessPosts, getSuccessPostsUC.hasNextPage)
    }

    override fun onRefresh() {
        view?.setRefreshing(true)
        mSuccessPosts.clear()
        // The pager is reset before onNextPage checks its isLastPage and isLoading flags.
        getSuccessPostsUC.resetPager()
        onNextPage()
    }

    override fun onNextPage() {
        // Calls made while a load is running or after the last page are dropped, so repeated
        // triggers do not fetch the same page twice.
        if (!getSuccessPostsUC.isLastPage && !getSuccessPostsUC.isLoading) {
            getSuccessPostsUC.invoke(GetSuccessPostsRequest()) { result ->
                result.either(
                    { failure ->
                        view?.handleFailure(failure) },
                    { list ->
                        mSuccessPosts.addAll(list)
                        view?.setSuccessPosts(mSuccessPosts, getSuccessPostsUC.hasNextPage)
                    }
                )
                // The refresh indicator is turned off after both success and failure.
                view?.setRefreshing(false)
            }
        }
    }

    override fun onOptionTapped(successPost: SuccessPost, successOptions: SuccessOptions) {
        when (successOptions) {
            SuccessOptions.COPY_LINK_SUCCESS -> {
                view?.copyLinkSuccessPost(successPost)
            }
            SuccessOptions.SHARE_SUCCESS -> {
                view?.shareSuccessPost(successPost)
            }
        }
    }

}
