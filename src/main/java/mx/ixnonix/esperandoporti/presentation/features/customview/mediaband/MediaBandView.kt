/*
 * Shows a list of media URIs as cells in a RecyclerView inflated from the view's own layout,
 * capped at a maximum count and, while placeholders are on, padded with empty cells up to that
 * count. The view owns the URI list and the inner adapter reads it directly, so every change must
 * be followed by an adapter notification. Callers replace the data with setDataUri and change the
 * cap with setMaxItems, and each triggers a full refresh. A media cell's close button takes its
 * URI out of the shared list, reports the cell's position to the registered listener, and then
 * notifies the adapter.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.mediaband

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import mx.ixnonix.esperandoporti.R

class MediaBandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mRemovedListener: OnItemRemovedListener? = null
    private val mMediaList = mutableListOf<Uri>()
    private var showPlaceHolders = true
    private var mMaxItems: Int = 5
    /**
     * Created with the view and attached in init, so it exists before any setter can notify it.
     */
    private var mAdapter = MediaBandAdapter()
    init {
        LayoutInflater.from(context).inflate(R.layout.mbv_layout, this, true)
        findViewById<RecyclerView>(R.id.custom_rv_media).apply {
            adapter = mAdapter
        }
    }

    fun setDataUri(data: List<Uri>) {
        mMediaList.clear()
        mMediaList.addAll(data)
        mAdapter.notifyDataSetChanged()
    }

    fun setMaxItems(value: Int) {
        mMaxItems = value
        mAdapter.notifyDataSetChanged()
    }

    fun setOnItemRemovedListener(l: OnItemRemovedListener) {
        mRemovedListener = l
    }

    inner class MediaBandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val TYPE_MEDIA = 0
        val TYPE_PLACEHOLDER = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_MEDIA)
                MediaViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.mvb_vh_media, parent, false
                    )
                )
            else
                EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.mbv_vh_empty, parent, false
                    )
                )
        }

        override fun getItemCount(): Int {
            // With placeholders on, the count is always mMaxItems: 3 URIs and a cap of 5 give 5
            // cells, 3 of media and 2 placeholders. With them off it is min(size, cap), so 7 URIs
            // and a cap of 5 give 5 cells.
            return if (showPlaceHolders) mMaxItems else mMediaList.size.coerceAtMost(mMaxItems)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Placeholder positions lie past the end of the list, so getOrNull yields null there
            // and nothing is bound.
            mMediaList.getOrNull(position)?.run {
                (holder as? MediaViewHolder)?.bind(this@run)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (showPlaceHolders) {
                // Positions beyond the list become placeholders, and the same check decides
                // onBindViewHolder's skip.
                if (mMediaList.getOrNull(position) == null) TYPE_PLACEHOLDER else TYPE_MEDIA
            } else TYPE_MEDIA
        }

        inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Glide decodes the URI as a bitmap into the cell's image. The click listener is set
             * again on every bind, so a recycled cell removes its current URI.
             */
            fun bind(uri: Uri) {
                itemView.run {
                    Glide.with(this.context).asBitmap().load(uri).into(findViewById<ImageView>(R.id.custom_iv_media))
                    findViewById<MaterialButton>(R.id.custom_btn_close).setOnClickListener {
                        mMediaList.remove(uri)
                        // The listener gets the position before the adapter is told, while
                        // adapterPosition still refers to the removed cell.
                        mRemovedListener?.onItemRemoved(adapterPosition)
                        this@MediaBandAdapter.notifyItemRemoved(adapterPosition)
                        // The removal shifts later cells left, and with placeholders on the count
                        // stays at mMaxItems, so one new cell is announced at the last index.
                        if (showPlaceHolders) this@MediaBandAdapter.notifyItemInserted(mMaxItems - 1)
                    }
                }
            }

        }

        inner class EmptyViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)

    }
}
