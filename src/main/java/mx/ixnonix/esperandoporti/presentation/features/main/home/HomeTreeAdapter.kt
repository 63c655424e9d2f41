/*
 * Binds Trees to item_trees_feed rows. setTreesPosts replaces a private list and clearTreesPosts
 * empties it, each followed by a full rebind. Each row shows the first image, the short
 * description and the common name. A tap goes to detailsCallback, and the popup's share and
 * copy-link entries go to optionSelectedCallback with TreesOptions values.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_trees_feed.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesOptions

/**
 * Home slide of trees: a tap opens the tree, the options menu reports share or copy link.
 */
class HomeTreeAdapter(private val detailsCallback: (Trees) -> Unit,
                      private val optionSelectedCallback: (Trees, TreesOptions) -> Unit
) : RecyclerView.Adapter<HomeTreeAdapter.TreesViewHolder>() {

    /**
     * The adapter's own copy of the trees, indexed by adapter position.
     */
    private val mTrees = mutableListOf<Trees>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TreesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_trees_feed, parent, false))

    override fun getItemCount(): Int = mTrees.size

    override fun onBindViewHolder(holder: TreesViewHolder, position: Int) = holder.bind(mTrees[position])

    /**
     * Clears before adding, so each call replaces the rows.
     */
    fun setTreesPosts(data: List<Trees>) {
        mTrees.clear()
        mTrees.addAll(data)
        notifyDataSetChanged()
    }

    fun clearTreesPosts() {
        mTrees.clear()
        notifyDataSetChanged()
    }

    inner class TreesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(trees: Trees) = with(itemView) {
            // getOrNull(0) gives a null model when the image list is empty. Glide then shows
            // ph_nopetimage instead of failing.
            Glide.with(this)
                    .load(trees.images.getOrNull(0)?.imageUrl)
                    .error(R.drawable.ph_nopetimage)
                    .into(itemFeedTreesImage)
            // The view named for a date is given the short description, and the summary view is
            // given the common name.
            itemFeedTreesDate.text = trees.shortDescription
            itemFeedTreesSummary.text = trees.commonName
            itemFeedTreesOptions.setOnClickListener {
                PopupMenu(it.context, it).apply {
                    // Uses the success options menu and its ids. Each id is mapped to the
                    // TreesOptions value of the same name.
                    inflate(R.menu.menu_success_options)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.successCopyLink -> optionSelectedCallback(trees, TreesOptions.COPY_LINK_SUCCESS)
                            R.id.successShare -> optionSelectedCallback(trees, TreesOptions.SHARE_SUCCESS)
                        }
                        true
                    }
                }.show()
            }
            setOnClickListener { detailsCallback(trees) }
        }
    }
}
