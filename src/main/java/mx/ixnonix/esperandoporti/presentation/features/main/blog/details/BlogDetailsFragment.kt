/*
 * Screen for one blog post. It takes the blog id from the navigation arguments and hands it to the
 * presenter before attaching, then draws what the presenter sends: cover, title, date, author,
 * content blocks, like counts and comments. For sharing it builds a broadcast PendingIntent for
 * ApplicationSelectorReceiver. That receiver notifies ObservableObject, update asks the presenter
 * for the reward, and the chooser's activity result then has the presenter show it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import mx.ixnonix.esperandoporti.NavGraphBlogDetailsDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withFormat
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.data.models.SuccessContent
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsContentAdapter

/**
 * Shows one blog post with its comments. Observes ObservableObject while the view exists, so the
 * share chooser's pick (ApplicationSelectorReceiver) grants the share reward.
 */
class BlogDetailsFragment : BaseFragment(), BlogDetailsContract.View, Observer {

    @Inject
    lateinit var presenter: BlogDetailsContract.Presenter
    /**
     * Read on first access; if the bundle lacks blogDetailsBlogId, fromBundle throws
     * IllegalArgumentException.
     */
    val args: BlogDetailsFragmentArgs by navArgs()
    val navController: NavController by lazy { findNavController() }

    override fun layoutId(): Int = R.layout.fragment_blog_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        presenter.init()
        // The id is stored in onCreate, before attach in onViewCreated, as the contract requires.
        presenter.initArguments(args.blogDetailsBlogId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Stops share notifications from reaching the presenter once the view is gone; it comes
        // before detach and pairs with the addObserver at the end of setupView.
        ObservableObject.instance.deleteObserver(this)
        presenter.detach()
        super.onDestroyView()
    }

    override fun setupView() {
        // The toolbar is inflated without a parent and handed to MainActivity; under any other
        // activity it is not shown.
        layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false).apply {
            findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener { activity?.onBackPressed() }
            (activity as? MainActivity)?.setToolbarView(this, false)
        }
        // Both adapters are installed here; showBlog and showComments later find them by casting
        // and skip drawing if the cast fails.
        requireView().findViewById<RecyclerView>(R.id.blogDetailsContent).adapter = SuccessDetailsContentAdapter()
        requireView().findViewById<RecyclerView>(R.id.blogDetailsComments).adapter =
            BlogCommentsAdapter(presenter::onCommentLikeTapped, presenter::onCommentDislikeTapped, presenter::onUserTapped)
        requireView().findViewById<MaterialButton>(R.id.blogDetailsLike).setOnClickListener { presenter.onLikeTapped() }
        requireView().findViewById<MaterialButton>(R.id.blogDetailsDislike).setOnClickListener { presenter.onDislikeTapped() }
        requireView().findViewById<MaterialButton>(R.id.blogDetailsShare).setOnClickListener { presenter.onShareTapped() }
        requireView().findViewById<MaterialButton>(R.id.blogDetailsCommentSend).setOnClickListener {
            presenter.onSendCommentTapped(requireView().findViewById<EditText>(R.id.blogDetailsCommentInput).text.toString())
        }
        ObservableObject.instance.addObserver(this)
    }

    /**
     * Any notification counts as a share, since neither o nor arg is read; the presenter ignores
     * repeats while a reward request is still running.
     */
    override fun update(o: Observable?, arg: Any?) {
        presenter.onRewardShare()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; checkPointDialog shows a dialog only if a reward from
        // onRewardShare has already arrived, and otherwise does nothing.
        if (requestCode == ShareHelper.SHARE_ACTION_WITH_REWARD) {
            presenter.checkPointDialog()
        }
    }

    /**
     * Content blocks are sorted by their order field before mapping, so they appear in that order
     * whatever order the blog holds them in.
     */
    override fun showBlog(blog: Blog) {
        Glide.with(this).load(blog.coverUrl)
            .into(requireView().findViewById<ImageView>(R.id.blogDetailsCover))
        requireView().findViewById<TextView>(R.id.blogDetailsTitle).text = blog.title
        requireView().findViewById<TextView>(R.id.blogDetailsDate).text =
            listOfNotNull(blog.date?.withFormat("dd/MM/yyyy"), blog.reading).joinToString(" · ")
        requireView().findViewById<TextView>(R.id.blogDetailsAuthor).apply {
            text = blog.author?.name
            visibility = if (blog.author == null) View.GONE else View.VISIBLE
            setOnClickListener { blog.author?.let { presenter.onUserTapped(it) } }
        }
        // A post's blocks are drawn as a success post's are: text, or an image with its caption.
        (requireView().findViewById<RecyclerView>(R.id.blogDetailsContent).adapter as? SuccessDetailsContentAdapter)
            ?.setSuccessPostContent(blog.contents.sortedBy { it.order }
                .map { SuccessContent(it.id, it.type, it.content, null, blog.id, it.order, it.caption) })
        // Like buttons are drawn by showBlogLikes, which the presenter also calls on its own after
        // a like tap, so the cover and content are not redrawn then.
        showBlogLikes(blog)
    }

    override fun showBlogLikes(blog: Blog) {
        requireView().findViewById<MaterialButton>(R.id.blogDetailsLike).apply {
            text = getString(R.string.blog_details_like, blog.likesCount.withKSuffix())
            isSelected = blog.hasLike
        }
        requireView().findViewById<MaterialButton>(R.id.blogDetailsDislike).apply {
            text = getString(R.string.blog_details_dislike, blog.dislikesCount.withKSuffix())
            isSelected = blog.hasDislike
        }
    }

    override fun showComments(comments: List<Comment>) {
        // The count comes from the size of the list passed in, so it grows as the presenter
        // appends sent comments.
        requireView().findViewById<TextView>(R.id.blogDetailsCommentsCount).text =
            getString(R.string.blog_details_comments, comments.size)
        (requireView().findViewById<RecyclerView>(R.id.blogDetailsComments).adapter as? BlogCommentsAdapter)
            ?.setComments(comments)
    }

    override fun clearCommentInput() {
        requireView().findViewById<EditText>(R.id.blogDetailsCommentInput).setText("")
        hideKeyboard()
    }

    override fun shareBlog(blog: Blog) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every share reuse one PendingIntent for
        // this receiver, updating its extras instead of adding another.
        val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
        // The chooser writes the picked app into this broadcast, so it has to stay mutable.
        val pendingIntent = PendingIntent.getBroadcast(
            requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The IntentSender carries the chooser's pick to ApplicationSelectorReceiver, which
        // reaches update through ObservableObject.
        ShareHelper.share(this, blog, pendingIntent.intentSender)
    }

    override fun goToUserProfile(userId: Int) {
        navController.navigate(NavGraphBlogDetailsDirections.actionGlobalUserDetailsGraph(userId))
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<View>(R.id.blogDetailsProgress).visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
