/*
 * Binds SuccessPost items to item_success_feed rows. Each row shows the cover, a formatted date
 * and the summary. setSuccessPosts replaces a private list and clearSuccessPosts empties it, each
 * followed by a full rebind. A row tap goes to detailsCallback, and the popup menu's copy-link and
 * share entries go to optionsCallback with the matching SuccessOptions value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_success_feed.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withFormat
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessOptions

/**
 * Home slide of success posts: a tap opens the post, the options menu reports share or copy link.
 */
class HomeSuccessAdapter(private val detailsCallback: (SuccessPost) -> Unit,
                         private val optionsCallback: (SuccessPost, SuccessOptions) -> Unit
) : RecyclerView.Adapter<HomeSuccessAdapter.SuccessPostHolder>() {

    /**
     * The adapter's own list, indexed by adapter position and changed only by the two setter
     * methods.
     */
    private val mSuccessPosts = mutableListOf<SuccessPost>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuccessPostHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_success_feed, parent, false))

    override fun getItemCount(): Int = mSuccessPosts.size

    override fun onBindViewHolder(holder: SuccessPostHolder, position: Int) = holder.bind(mSuccessPosts[position])

    /**
     * Replaces the list rather than appending, so an empty list clears the slide.
     */
    fun setSuccessPosts(data: List<SuccessPost>) {
        mSuccessPosts.clear()
        mSuccessPosts.addAll(data)
        notifyDataSetChanged()
    }

    fun clearSuccessPosts() {
        mSuccessPosts.clear()
        notifyDataSetChanged()
    }

    inner class SuccessPostHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(post: SuccessPost) = with(itemView) {
            Glide.with(this).load(post.coverUrl).into(itemFeedSuccessImage)
            // The date is shown day/month/year. A null date sets the text to null, which leaves
            // the view empty.
            itemFeedSuccessDate.text = post.date?.withFormat("dd/MM/yyyy")
            itemFeedSuccessSummary.text = post.summary
            itemFeedSuccessOptions.setOnClickListener {
                // A new popup is built per tap, anchored to the tapped icon. The listener returns
                // true for all items, but only the two known ids call back.
                PopupMenu(it.context, it).apply {
                    inflate(R.menu.menu_success_options)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.successCopyLink -> optionsCallback(post, SuccessOptions.COPY_LINK_SUCCESS)
                            R.id.successShare -> optionsCallback(post, SuccessOptions.SHARE_SUCCESS)
                        }
                        true
                    }
                }.show()
            }
            // The row root opens the details. The options icon handles its own taps.
            setOnClickListener { detailsCallback(post) }
        }
    }
}
