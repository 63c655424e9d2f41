/*
 * Lists one blog post's comments in a single row type. setComments replaces the adapter's own list
 * and redraws every row. Each bind fills author, relative date, text and the like and dislike
 * counts, and sends taps to the three callbacks given at construction. The adapter never changes a
 * comment itself, so a new like state only shows after the comments are set again.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.getRelativeTimeSpanString
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.data.models.User

/**
 * The comments of a blog post; like, dislike and author taps go to the callbacks.
 */
class BlogCommentsAdapter(
    private val likeCallback: (Comment) -> Unit,
    private val dislikeCallback: (Comment) -> Unit,
    private val userCallback: (User) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mComments = mutableListOf<Comment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_blog_comment, parent, false))

    override fun getItemCount(): Int = mComments.size

    /**
     * The cast holds because onCreateViewHolder only makes CommentHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentHolder).bind(mComments[position])
    }

    /**
     * The comments are copied into mComments, so later additions or removals in the caller's list
     * are not seen until the next call; every row is redrawn because nothing is compared.
     */
    fun setComments(comments: List<Comment>) {
        mComments.clear()
        mComments.addAll(comments)
        notifyDataSetChanged()
    }

    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(comment: Comment) {
            itemView.findViewById<TextView>(R.id.itemBlogCommentAuthor).apply {
                text = comment.author.name
                // Listeners are set on each bind, so a recycled row reports the comment it now
                // shows.
                setOnClickListener { userCallback(comment.author) }
            }
            // A null date sets null text, which a TextView shows as empty, so a recycled row does
            // not keep an older date.
            itemView.findViewById<TextView>(R.id.itemBlogCommentDate).text =
                comment.publishDate?.getRelativeTimeSpanString()
            itemView.findViewById<TextView>(R.id.itemBlogCommentText).text = comment.comment
            itemView.findViewById<MaterialButton>(R.id.itemBlogCommentLike).apply {
                text = context.getString(R.string.blog_details_like, comment.likesCount.withKSuffix())
                isSelected = comment.hasLike
                setOnClickListener { likeCallback(comment) }
            }
            itemView.findViewById<MaterialButton>(R.id.itemBlogCommentDislike).apply {
                text = context.getString(R.string.blog_details_dislike, comment.dislikesCount.withKSuffix())
                isSelected = comment.hasDislike
                setOnClickListener { dislikeCallback(comment) }
            }
        }
    }
}
