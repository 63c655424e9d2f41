/*
 * Binds Blog entries to item_blog_feed rows. The adapter keeps its own copy of the entries.
 * setBlogs replaces that copy, clearBlogs empties it, and each call is followed by a full rebind.
 * Each holder wires three actions: the like icon changes the entry in place and reports it, the
 * options icon opens a popup menu, and a row tap hands the entry to detailsCallback.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_blog_feed.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions

/**
 * Home slide of blog entries: a tap opens the entry; like, share and copy link go to
 * optionsCallback.
 */
class HomeBlogAdapter(private val detailsCallback: (Blog) -> Unit,
                      private val optionsCallback: (Blog, BlogOptions) -> Unit
) : RecyclerView.Adapter<HomeBlogAdapter.BlogHolder>() {

    /**
     * The adapter's own list, indexed by adapter position. It changes only through setBlogs and
     * clearBlogs, and each of those notifies the RecyclerView afterwards.
     */
    private val mBlogs = mutableListOf<Blog>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BlogHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_blog_feed, parent, false))

    override fun getItemCount(): Int = mBlogs.size

    override fun onBindViewHolder(holder: BlogHolder, position: Int) = holder.bind(mBlogs[position])

    /**
     * Replaces the list rather than appending to it, so passing an empty list leaves no rows.
     */
    fun setBlogs(data: List<Blog>) {
        mBlogs.clear()
        mBlogs.addAll(data)
        notifyDataSetChanged()
    }

    fun clearBlogs() {
        mBlogs.clear()
        notifyDataSetChanged()
    }

    inner class BlogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(blog: Blog) = with(itemView) {
            Glide.with(this).load(blog.coverUrl).into(itemFeedBlogImage)
            itemFeedBlogTitle.text = blog.title
            itemFeedBlogLike.isSelected = blog.hasLike
            itemFeedBlogLikeCount.isSelected = blog.hasLike
            itemFeedBlogLikeCount.text = blog.likesCount.withKSuffix()
            itemFeedBlogLike.setOnClickListener {
                // toggleLike runs before the callback, so optionsCallback gets the entry after the
                // change. The full rebind that follows redraws the icon and count from that new
                // state.
                blog.toggleLike()
                optionsCallback(blog, BlogOptions.LIKE_BLOG)
                notifyDataSetChanged()
            }
            itemFeedBlogOptions.setOnClickListener {
                // A new popup is built on every tap, anchored to the options icon. The listener
                // returns true for every item, so an id that is not matched is consumed without
                // any callback.
                PopupMenu(it.context, it).apply {
                    inflate(R.menu.menu_blog_options)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.blogCopyLink -> optionsCallback(blog, BlogOptions.COPY_LINK_BLOG)
                            R.id.blogShare -> optionsCallback(blog, BlogOptions.SHARE_BLOG)
                        }
                        true
                    }
                }.show()
            }
            // The tap listener sits on the row root. Taps on the like and options icons go to
            // their own listeners instead.
            setOnClickListener { detailsCallback(blog) }
        }
    }
}
