/*
 * Drives the tree list screen. It fetches pages of trees through the use case and adds them to
 * mTrees. After each fetch it sends the whole list, and whether more pages exist, to the attached
 * view. A refresh or a search clears the list, resets the pager and fetches the first page, and
 * later pages reuse the stored name filter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesRequest

class TreesPresenter @Inject constructor(
        private var gettreesUC: GetTreesPostUC
) : TreesContract.Presenter {

    override var isInit = true

    override var view: TreesContract.View? = null

    val mTrees = mutableListOf<Trees>()
    /**
     * Name filter of the current search, set to null by onRefresh; onNextPage sends it so that
     * later pages keep the same filter.
     */
    var mCommonName: String? = null

    override fun onViewCreated() {
        onRefresh()
    }

    override fun onViewReCreated() {
        // Sends the cached list again without starting a new request.
        view?.setTrees(mTrees, gettreesUC.hasNextPage)
    }

    override fun onRefresh() {
        view?.setRefreshing(true)
        mTrees.clear()
        mCommonName = null
        gettreesUC.resetPager()
        onNextPage()
    }

    override fun onSearch(common_name: String) {
        view?.setRefreshing(true)
        mTrees.clear()
        mCommonName = common_name
        gettreesUC.resetPager()
        // Skips the fetch while a request is in flight or no page remains, so repeated calls do
        // not start a second fetch.
        if (!gettreesUC.isLastPage && !gettreesUC.isLoading) {
            gettreesUC(GetTreesRequest(common_name = common_name)) {
                it.either({ failure -> view?.handleFailure(failure) }) {
                    mTrees.addAll(it)

                    view?.setTrees(mTrees, gettreesUC.hasNextPage)
                }
                // This call sits outside either, so the spinner also stops after a failed request.
                view?.setRefreshing(false)
            }
        }
    }

    override fun onNextPage() {
        if (!gettreesUC.isLastPage && !gettreesUC.isLoading) {
            gettreesUC(GetTreesRequest(common_name = mCommonName)) {
                it.either({ failure -> view?.handleFailure(failure) }) {
                    mTrees.addAll(it)
                    view?.setTrees(mTrees, gettreesUC.hasNextPage)
                }
                view?.setRefreshing(false)
            }
        }
    }


    override fun onOptionTapped(successPost: Trees, successOptions: TreesOptions) {
        when (successOptions) {
            TreesOptions.SHARE_SUCCESS -> view?.shareTrees(successPost)
            TreesOptions.COPY_LINK_SUCCESS -> view?.copyLinkTrees(successPost)
        }
    }

}
