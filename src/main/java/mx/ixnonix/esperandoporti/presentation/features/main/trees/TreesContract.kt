/*
 * Defines the contract between the trees screen and its presenter. The presenter receives refresh,
 * next-page, search and menu-option events. It answers through View calls that toggle refreshing,
 * supply the list with its page flag, or copy or share a tree.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Trees

interface TreesContract {

    interface View : BaseView {
        fun setRefreshing(isRefreshing: Boolean)
        fun setTrees(data: List<Trees>, hasNextPage: Boolean)
        fun copyLinkTrees(trees: Trees?)
        fun shareTrees(trees: Trees?)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onRefresh()
        fun onNextPage()
        fun onSearch(common_name: String)
        fun onOptionTapped(trees: Trees, successOptions: TreesOptions)
    }

}
