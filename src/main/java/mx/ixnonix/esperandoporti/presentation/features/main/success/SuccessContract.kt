/*
 * Defines the view-presenter contract for the success post feed: the view forwards taps, refresh
 * and paging requests to the presenter, which pushes post pages, refresh state and share or
 * copy-link actions back.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.SuccessPost

interface SuccessContract {

    interface View : BaseView {
        /**
         * hasNextPage tells the adapter whether more pages may still be requested.
         */
        fun setSuccessPosts(data: MutableList<SuccessPost>, hasNextPage: Boolean)
        fun shareSuccessPost(successPost: SuccessPost)
        fun copyLinkSuccessPost(successPost: SuccessPost)
        fun setRefreshing(isRefreshing: Boolean)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onOptionTapped(successPost: SuccessPost, successOptions: SuccessOptions)
        fun onRefresh()
        fun onNextPage()
    }
}
