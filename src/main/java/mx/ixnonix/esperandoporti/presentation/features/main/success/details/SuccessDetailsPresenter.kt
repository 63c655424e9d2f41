/*
 * Loads one success post by the id given to initArguments and hands it to the view. The use case
 * returns an either: the left failure goes to handleFailure, while the right post is cached in
 * mSuccessPost and shown. The cache lets banner taps and view re-creation reuse the post without
 * another request.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details

import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.domain.usecases.GetSingleSuccessPostRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostUC

class SuccessDetailsPresenter(private val getSuccessPostUC: GetSuccessPostUC) :
    SuccessDetailsContract.Presenter {

    override var view: SuccessDetailsContract.View? = null
    override var isInit: Boolean = true

    private var mSuccessPost: SuccessPost? = null
    /**
     * -1 means no id has been set. init resets it, so calling init after initArguments would
     * discard the id.
     */
    private var successPostId = -1

    override fun init() {
        super.init()
        successPostId = -1
    }

    override fun initArguments(successPostId: Int) {
        this.successPostId = successPostId
    }

    override fun attach(view: SuccessDetailsContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    override fun onViewCreated() {

        // If the view detached before the result arrives, the post is still cached but nothing is
        // shown.
        getSuccessPostUC.invoke(GetSingleSuccessPostRequest(successPostId)) {
            it.either(
                fnL = { failure -> view?.handleFailure(failure) },
                fnR = { successPost ->
                    mSuccessPost = successPost
                    view?.showSuccessDetails(successPost)
                }
            )
        }
    }

    override fun onImageBannerTapped() {
        mSuccessPost?.let {
            view?.showImageBanner(it.coverUrl)
        }
    }

    /**
     * Redisplays only a cached post; if loading failed or has not finished, nothing is shown and
     * nothing is requested.
     */
    override fun onViewReCreated() {
        mSuccessPost?.let {
            view?.showSuccessDetails(it)
        }
    }

}
