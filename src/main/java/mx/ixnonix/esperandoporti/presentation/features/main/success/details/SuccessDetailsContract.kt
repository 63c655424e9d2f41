/*
 * Defines the contract for the success post detail screen. The presenter receives the post id and
 * banner taps, and sends the post and a banner URL back to the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.SuccessPost

interface SuccessDetailsContract {

    interface View : BaseView {
        fun showSuccessDetails(successPost: SuccessPost)
        fun showImageBanner(url: String)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun initArguments(successPostId: Int)
        fun onImageBannerTapped()
    }
}
