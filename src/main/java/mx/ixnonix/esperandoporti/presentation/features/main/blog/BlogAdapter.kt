/*
 * Shows a feed of blog posts in a RecyclerView, followed by one loader row when another page
 * exists. setBlogs replaces both the list and the next-page flag, and these two values drive the
 * item count, view types and grid span sizes together. Each post row loads its cover with Glide
 * and shows its title and like count. Taps go back through two callbacks, one for opening details
 * and one for like, share and copy-link actions.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions

class BlogAdapter(
    private val detailsCallback: (Blog) -> Unit,
    private val optionsCallback: (Blog, BlogOptions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for post rows; its size marks where the loader row sits, at index mBlogs.size.
     */
    private val mBlogs = ArrayList<Blog>()
    private val TYPE_LOADER = 1
    private var TYPE_POST = 0
    private var hasNextPage = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The trailing loader item spans the full row
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // With 4 blogs and a next page, positions 0 to 3 take one span each, and position
                // 4, the loader, takes two.
                override fun getSpanSize(position: Int): Int {
                    return when (position < mBlogs.size) {
                        true -> 1
                        false -> 2
                    }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == TYPE_LOADER -> {
                val view = inflater.inflate(R.layout.item_general_loader, parent, false)
                LoaderViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_blog_feed, parent, false)
                BlogHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the same boundary as the span lookup, so the loader view type and its full-width
        // span always fall on the same position.
        return if (position < mBlogs.size) TYPE_POST else TYPE_LOADER
    }

    override fun getItemCount(): Int {
        return if (hasNextPage) mBlogs.size + 1 else mBlogs.size
    }

    /**
     * Loader holders need no data, so only BlogHolder positions are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BlogAdapter.BlogHolder -> holder.bind(mBlogs[position])
        }
    }

    /**
     * Clears the list before adding, so each call must carry every blog to show, not just the
     * newest page; the whole list is then redrawn.
     */
    fun setBlogs(data: List<Blog>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        mBlogs.clear()
        mBlogs.addAll(data)
        notifyDataSetChanged()
    }

    private class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Declared inner so it can reach the adapter's callbacks, showBlogOptions and
     * notifyDataSetChanged.
     */
    inner class BlogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(blog: Blog) {
            Glide.with(itemView)
                .load(blog.coverUrl)
                .into(itemView.findViewById<ImageView>(R.id.itemFeedBlogImage))

            setLike(blog.hasLike)
            itemView.findViewById<TextView>(R.id.itemFeedBlogTitle).text =
                blog.title
            itemView.findViewById<TextView>(R.id.itemFeedBlogLikeCount).text =
                blog.likesCount.withKSuffix()
            itemView.findViewById<MaterialButton>(R.id.itemFeedBlogOptions)
                .setOnClickListener { showBlogOptions(R.menu.menu_blog_options, it, blog) }

            itemView.findViewById<MaterialButton>(R.id.itemFeedBlogLike)
                .setOnClickListener { onLikeTapped(blog) }
            itemView.findViewById<TextView>(R.id.itemFeedBlogLikeCount)
                .setOnClickListener { onLikeTapped(blog) }

            itemView.setOnClickListener { detailsCallback(blog) }
        }

        fun onLikeTapped(blog: Blog) {
            // The count moves with the like state: a liked post with 10 likes drops to 9, and an
            // unliked one with 10 rises to 11.
            blog.likesCount = when (blog.hasLike) {
                true -> blog.likesCount.minus(1)
                false -> blog.likesCount.plus(1)
            }
            blog.hasLike = !blog.hasLike
            // hasDislike is cleared on every tap, whether the like is being added or removed.
            blog.hasDislike = false
            setLike(!blog.hasLike)
            // The callback gets the same Blog object held in mBlogs, already carrying its new
            // count and like flags.
            optionsCallback(blog, BlogOptions.LIKE_BLOG)
            // Rebinding every row makes bind call setLike again from the updated hasLike and
            // refreshes the count text.
            notifyDataSetChanged()
        }

        fun setLike(hasLike: Boolean) {
            itemView.findViewById<MaterialButton>(R.id.itemFeedBlogLike).isSelected = hasLike
            itemView.findViewById<TextView>(R.id.itemFeedBlogLikeCount).isSelected = hasLike
        }
    }

    fun showBlogOptions(@MenuRes menu: Int, itemView: View, blog: Blog) {
        val popup = PopupMenu(itemView.context, itemView)
        popup.inflate(menu)
        // Only the copy-link and share items produce a callback; other item ids and a null item
        // are ignored, yet the click is still reported as handled.
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                item?.let {
                    when (it.itemId) {
                        R.id.blogCopyLink -> optionsCallback(blog, BlogOptions.COPY_LINK_BLOG)
                        R.id.blogShare -> optionsCallback(blog, BlogOptions.SHARE_BLOG)
                    }
                }
                return true
            }
        })
        popup.show()
    }
}
