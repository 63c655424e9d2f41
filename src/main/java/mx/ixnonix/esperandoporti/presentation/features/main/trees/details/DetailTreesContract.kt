/*
 * Defines the contract between the tree detail screen and its presenter. The view shows tree data,
 * progress and the result of an adoption request, and enables or disables requests. The presenter
 * receives arguments and user actions.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Trees

interface DetailTreesContract {
    interface View : BaseView, OnFailure {
        fun setTreesInfo(trees: Trees)
        fun showProgress(show: Boolean)
        fun showAdoptResponse(success: Boolean)
        fun enableAdoptionRequest(enable: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getTreesDetails()
        fun initArguments(petId: String)
        fun onRequestTapped(quantity: String)
        fun onRequestCancelTapped()
        fun onAdoptDialogPositive(unit: kotlin.Unit)
    }
}
