/*
 * Shows a list of Trees in a RecyclerView, followed by one loader row while another page is
 * available. setTreesList replaces both the list and the page flag. getItemCount, getItemViewType
 * and the span lookup then compare positions with mTrees.size to tell tree rows from the loader.
 * Tapping a row passes its Trees to detailsCallback. The options button opens a popup menu, and
 * its two items are passed on to optionSelectedCallback with a TreesOptions value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Trees

class TreesAdapter(
    private val detailsCallback: (trees: Trees) -> Unit,
    private val optionSelectedCallback: (trees: Trees, successOption: TreesOptions) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only data rows and never the loader, so for every position below mTrees.size the
     * position is also the list index.
     */
    val mTrees: MutableList<Trees> = mutableListOf()
    private var TYPE_POST = 0
    private val TYPE_LOADER = 1
    /**
     * Decides whether one extra loader position is added after the data. It stays false until the
     * first setTreesList call.
     */
    private var hasNextPage = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The trailing loader row spans both columns
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: with 5 trees and a next page, positions 0–4 take one span each and
                    // position 5 takes two.
                    return if (position < mTrees.size) 1 else 2
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_LOADER gets a tree row.
        return if (viewType == TYPE_LOADER) LoaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_general_loader, parent, false)
        ) else TreesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_trees_feed, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Example: 5 trees with hasNextPage true gives 6 positions, and the last one is the
        // loader.
        return if (hasNextPage) mTrees.size + 1 else mTrees.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows have nothing to bind. A TreesViewHolder only receives TYPE_POST positions,
        // so indexing mTrees stays in range.
        if (holder is TreesViewHolder) holder.bind(mTrees[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < mTrees.size) TYPE_POST else TYPE_LOADER
    }

    /**
     * Replaces the list instead of appending to it, so a caller that pages through results must
     * pass every loaded item, not just the newest page.
     */
    fun setTreesList(data: List<Trees>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        mTrees.clear()
        mTrees.addAll(data)
        // Refreshes everything because the item count and the presence of the loader row can both
        // change.
        notifyDataSetChanged()
    }

    private fun showTreesOptions(menu: Int, itemView: View, tree: Trees) {
        val popupMenu = PopupMenu(itemView.context, itemView)
        popupMenu.inflate(menu)
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.successCopyLink -> optionSelectedCallback(
                    tree,
                    TreesOptions.COPY_LINK_SUCCESS
                )
                R.id.successShare -> optionSelectedCallback(
                    tree,
                    TreesOptions.SHARE_SUCCESS
                )
            }
            // Returns true for every click, so the menu event counts as handled even when the item
            // id matches neither branch.
            true
        }
        popupMenu.show()
    }

    private class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class TreesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(trees: Trees) {
            // When there are images, only the first image's URL is loaded, with the placeholder as
            // the error image. Otherwise the placeholder is loaded directly.
            if (trees.images.isNotEmpty()) {
                Glide.with(itemView)
                    .load(trees.images.getOrNull(0)?.imageUrl)
                    .transform(CenterCrop())
                    .apply(RequestOptions().error(R.drawable.ph_nopetimage))
                    .into(itemView.findViewById<ImageView>(R.id.itemFeedTreesImage))
            } else {
                Glide.with(itemView)
                    .load(R.drawable.ph_nopetimage)
                    .transform(CenterCrop())
                    .into(itemView.findViewById<ImageView>(R.id.itemFeedTreesImage))
            }
            // The view named for a date is filled with shortDescription, and the summary view is
            // filled with commonName.
            itemView.findViewById<TextView>(R.id.itemFeedTreesDate).text = trees.shortDescription
            itemView.findViewById<TextView>(R.id.itemFeedTreesSummary).text = trees.commonName
            // The listeners are set again on every bind, so a recycled holder reports the tree it
            // currently shows rather than an earlier one.
            itemView.findViewById<MaterialButton>(R.id.itemFeedTreesOptions).setOnClickListener {
                showTreesOptions(
                    R.menu.menu_success_options,
                    it,
                    trees
                )
            }
            itemView.setOnClickListener { detailsCallback(trees) }
        }
    }

}
