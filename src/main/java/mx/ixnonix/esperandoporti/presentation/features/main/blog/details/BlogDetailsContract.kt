package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.data.models.User

/**
 * Contract between one blog post's screen and its presenter; the presenter holds the loaded blog
 * and its comments and sends the likes, comments and share reward.
 */
interface BlogDetailsContract {
    interface View : BaseView, Progressable {
        fun showBlog(blog: Blog)
        fun showBlogLikes(blog: Blog)
        fun showComments(comments: List<Comment>)
        fun clearCommentInput()
        fun shareBlog(blog: Blog)
        /**
         * Takes only the id. The presenter takes it from the tapped User.
         */
        fun goToUserProfile(userId: Int)
    }

    interface Presenter : BaseFragPresenter<View> {
        /**
         * Receives the blogDetailsBlogId navigation argument; it must come before the view attaches.
         */
        fun initArguments(blogId: Int)
        fun onLikeTapped()
        fun onDislikeTapped()
        fun onCommentLikeTapped(comment: Comment)
        fun onCommentDislikeTapped(comment: Comment)
        /**
         * Blank text is dropped without a request, and nothing is sent before the blog has loaded.
         */
        fun onSendCommentTapped(text: String)
        fun onUserTapped(user: User)
        fun onShareTapped()
        /**
         * Runs on each share chooser pick. It asks for the share reward and stores it without
         * showing anything.
         */
        fun onRewardShare()
        /**
         * Shows the reward earned by the last share once the share chooser has returned.
         */
        fun checkPointDialog()
    }
}
