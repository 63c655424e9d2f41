/*
 * Shows success posts in a RecyclerView grid, with an optional loader row after them while more
 * pages exist. setSuccessPosts replaces the backing list and the next-page flag together. The item
 * count, view type and span size are all worked out from the list size: positions below it are
 * posts, and the one position past it is the loader. Tapping a post card calls detailsCallback.
 * The card's options button opens a popup menu, and the chosen entry is passed to optionsCallback
 * as a SuccessOptions value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_success_feed.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withFormat
import mx.ixnonix.esperandoporti.data.models.SuccessPost

class SuccessPostsAdapter(
    val detailsCallback: (SuccessPost) -> Unit,
    private val optionsCallback: (SuccessPost, SuccessOptions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mSuccessPosts = mutableListOf<SuccessPost>()
    private var hasNextPage: Boolean = false
    private val TYPE_LOADER = 1
    private var TYPE_POST = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Posts take one column; the trailing loader spans the full row
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, with 10 posts and a next page, positions 0 to 9 get span 1 and
                    // position 10 gets span 2. Span 2 only fills the row when the grid has two
                    // spans.
                    return if (position < mSuccessPosts.size) {
                        1
                    } else 2
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The type comes from getItemViewType, and any type other than TYPE_LOADER gets a post
        // holder.
        return if (viewType == TYPE_LOADER) {
            val view = inflater.inflate(R.layout.item_general_loader, parent, false)
            LoaderViewHolder(
                view
            )
        } else {
            val view = inflater.inflate(R.layout.item_success_feed, parent, false)
            SuccessPostHolder(
                view
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This uses the same boundary as the span lookup, so the two must change together.
        return if (position < mSuccessPosts.size) {
            TYPE_POST
        } else {
            TYPE_LOADER
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is added for the loader only while more pages exist. For example, 10
        // posts with a next page gives 11 items, and without one gives 10.
        return if (hasNextPage) {
            mSuccessPosts.size + 1
        } else mSuccessPosts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loader holder has no data, so it is left unbound.
        if (holder is SuccessPostHolder) {
            holder.bind(mSuccessPosts[position])
        }
    }

    fun setSuccessPosts(data: List<SuccessPost>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        // Clearing touches only the adapter's own list, and the caller's posts are then copied
        // into it.
        mSuccessPosts.clear()
        mSuccessPosts.addAll(data)
        // Every row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    private inner class LoaderViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class SuccessPostHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(post: SuccessPost) {
            with(itemView) {
                Glide.with(this).load(post.coverUrl).into(itemFeedSuccessImage)
                // A null date leaves the text empty. Otherwise the date is shown as
                // day/month/year.
                itemFeedSuccessDate.text = post.date?.withFormat("dd/MM/yyyy")
                itemFeedSuccessSummary.text = post.summary
                // The listeners are set again on every bind, so a recycled view always acts on the
                // post it now shows.
                itemFeedSuccessOptions.setOnClickListener {
                    showSuccessPostOptions(
                        R.menu.menu_success_options,
                        it,
                        post
                    )
                }
                setOnClickListener { detailsCallback(post) }
            }
        }
    }

    fun showSuccessPostOptions(
        @MenuRes menu: Int,
        itemView: View,
        successPost: SuccessPost
    ) {
        // The popup is anchored to the tapped options button.
        PopupMenu(itemView.context, itemView).apply {
            inflate(menu)
            setOnMenuItemClickListener { item ->
                item?.let {
                    // Any other item id does nothing, but the click is still consumed.
                    when (item.itemId) {
                        R.id.successCopyLink -> optionsCallback(
                            successPost,
                            SuccessOptions.COPY_LINK_SUCCESS
                        )
                        R.id.successShare -> optionsCallback(
                            successPost,
                            SuccessOptions.SHARE_SUCCESS
                        )
                    }
                }
                // Returning true marks the click as handled for every menu item.
                true
            }
        }.show()
    }
}
