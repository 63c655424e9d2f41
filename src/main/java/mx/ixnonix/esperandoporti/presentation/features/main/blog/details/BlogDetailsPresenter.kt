/*
 * Presenter for one blog post. It loads the post by the id stored from initArguments, keeps the
 * post and its comment list, and shows them again on view re-creation without a new request. Like
 * and dislike taps change the local state and redraw at once, then send the request, reporting
 * only failures. A share first requests and keeps a reward, and checkPointDialog later shows it
 * and clears it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.BlogLikeUCOptions
import mx.ixnonix.esperandoporti.domain.usecases.CommentLikeOptions
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment
import mx.ixnonix.esperandoporti.domain.usecases.MakeCommentParams
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeRequest

class BlogDetailsPresenter @Inject constructor(
    private val getBlogDetailsUC: GetBlogDetailsUC,
    private val setLikeBlogUC: SetLikeBlogUC,
    private val setLikeCommentUC: SetLikeCommentUC,
    private val getBlogMakeComment: GetBlogMakeComment,
    private val reward: CreateUserReward,
    private val appDialogHelper: AppDialogHelper
) : BlogDetailsContract.Presenter {

    override var view: BlogDetailsContract.View? = null
    override var isInit: Boolean = true
    /**
     * Stays -1 until initArguments runs; onViewCreated requests whatever id is stored here, so
     * initArguments must come first.
     */
    private var blogId: Int = -1
    private var mBlog: Blog? = null
    /**
     * Filled from blog.comments on load and then grows with sent comments; this list, not the
     * blog's own, is what the view shows.
     */
    private val mComments = mutableListOf<Comment>()
    /**
     * Set while a reward request runs and cleared when the request returns, on success or failure.
     */
    private var isSendingReward: Boolean = false
    /**
     * The last reward received, kept until checkPointDialog shows it once.
     */
    private var rewardAction: UserRewardAction? = null

    /**
     * Clears the blog and comments but not blogId, which stays until initArguments replaces it.
     */
    override fun init() {
        mBlog = null
        mComments.clear()
        super.init()
    }

    override fun initArguments(blogId: Int) {
        this.blogId = blogId
    }

    override fun onViewCreated() {
        view?.showProgress(true)
        getBlogDetailsUC(blogId) { result ->
            view?.showProgress(false)
            result.either({ failure -> view?.handleFailure(failure) }, { blog ->
                mBlog = blog
                // Cleared first so a second load does not repeat comments.
                mComments.clear()
                mComments.addAll(blog.comments)
                view?.showBlog(blog)
                view?.showComments(mComments)
            })
        }
    }

    override fun onViewReCreated() {
        // Shows nothing if no load has succeeded yet.
        mBlog?.let {
            view?.showBlog(it)
            view?.showComments(mComments)
        }
    }

    /**
     * The like is flipped here at once and sent; the server toggles it the same way.
     */
    override fun onLikeTapped() {
        val blog = mBlog ?: return
        blog.toggleLike()
        view?.showBlogLikes(blog)
        // If the request fails, the local change stays in place and only the error is shown.
        setLikeBlogUC(SetLikeRequest(blog.id, BlogLikeUCOptions.BLOG_LIKE)) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, {})
        }
    }

    override fun onDislikeTapped() {
        val blog = mBlog ?: return
        blog.toggleDislike()
        view?.showBlogLikes(blog)
        setLikeBlogUC(SetLikeRequest(blog.id, BlogLikeUCOptions.BLOG_DISLIKE)) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, {})
        }
    }

    override fun onCommentLikeTapped(comment: Comment) {
        // The comment is one of the objects in mComments, passed to the adapter by reference, so
        // toggling it and redrawing the list shows the change.
        comment.toggleLike()
        view?.showComments(mComments)
        setLikeCommentUC(SetLikeCommentRequest(comment.id, CommentLikeOptions.LIKE_COMMENT)) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, {})
        }
    }

    override fun onCommentDislikeTapped(comment: Comment) {
        comment.toggleDislike()
        view?.showComments(mComments)
        setLikeCommentUC(SetLikeCommentRequest(comment.id, CommentLikeOptions.DISLIKE_COMMENT)) { result ->
            result.either({ failure -> view?.handleFailure(failure) }, {})
        }
    }

    override fun onSendCommentTapped(text: String) {
        val blog = mBlog ?: return
        // Blank text, such as only spaces, returns before any progress or request; taps before the
        // blog loads are also ignored.
        if (text.isBlank()) return
        view?.showProgress(true)
        getBlogMakeComment(MakeCommentParams(blog.id, text)) { result ->
            view?.showProgress(false)
            result.either({ failure -> view?.handleFailure(failure) }, { comment ->
                mComments.add(comment)
                // The counter is raised by one locally; the count label on screen comes from the
                // list size.
                blog.commentsCount++
                view?.clearCommentInput()
                view?.showComments(mComments)
            })
        }
    }

    override fun onUserTapped(user: User) {
        view?.goToUserProfile(user.id)
    }

    override fun onShareTapped() {
        mBlog?.let { view?.shareBlog(it) }
    }

    override fun onRewardShare() {
        // A second call while a reward request is in flight returns at once, so one share gives
        // one reward.
        if (isSendingReward) return
        isSendingReward = true
        // Each call sends the same fixed action key to CreateUserReward.
        reward("EPT_RRSS") { result ->
            isSendingReward = false
            result.either({ error -> view?.handleFailure(error) }, { successResult ->
                rewardAction = successResult
            })
        }
    }

    override fun checkPointDialog() {
        rewardAction?.let {
            appDialogHelper.showRewardSuccessDialog(it)
            rewardAction = null
        }
    }
}
