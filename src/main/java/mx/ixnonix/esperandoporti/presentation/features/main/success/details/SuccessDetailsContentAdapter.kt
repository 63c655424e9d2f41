/*
 * Renders a post's content blocks as a mixed list of paragraph rows and image rows.
 * setSuccessPostContent replaces the backing list and refreshes every row. getItemViewType maps
 * each block's type string to one of two view types. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands the block at that position to the holder's bind.
 * The list is the only shared state, and adapter positions index straight into it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.SuccessContent

class SuccessDetailsContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_PARAGRAPH = 0
    private val TYPE_IMAGE = 1
    private val mSuccessContentList = mutableListOf<SuccessContent>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        // Any viewType other than TYPE_IMAGE gets a paragraph holder, which matches the paragraph
        // fallback in getItemViewType.
        holder = if (viewType == TYPE_IMAGE) {
            val view = inflater.inflate(R.layout.item_success_details_image, parent, false)
            ImageHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_success_details_paragraph, parent, false)
            ParagraphHolder(view)
        }
        return holder
    }


    override fun getItemCount(): Int {
        return mSuccessContentList.size
    }

    private class ParagraphHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(successContent: SuccessContent) {
            val paragraphTv = itemView.findViewById<TextView>(R.id.successDetailsParagraph)
            paragraphTv.text = successContent.content
        }
    }

    /**
     * "image" selects the image row, while "text" and any other string fall back to a paragraph,
     * so a block of unknown type still renders as text.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mSuccessContentList[position].type) {
            "image" -> TYPE_IMAGE
            "text" -> TYPE_PARAGRAPH
            else -> TYPE_PARAGRAPH
        }
    }

    private class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(successContent: SuccessContent) {
            // Glide loads the block's content as the image source and binds the request to the
            // item view's lifecycle.
            Glide.with(itemView).load(successContent.content)
                .into(itemView.findViewById<ImageView>(R.id.successDetailsImage))
            itemView.findViewById<TextView>(R.id.successDetailsImageCaption).text =
                successContent.content
            // A null or empty caption hides the caption view with GONE. The else branch sets
            // VISIBLE again because a recycled holder may have been hidden by an earlier row.
            if (successContent.caption == null || successContent.caption!!.isEmpty()) {
                itemView.findViewById<TextView>(R.id.successDetailsImageCaption).visibility =
                    View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.successDetailsImageCaption).text =
                    successContent.caption
                itemView.findViewById<TextView>(R.id.successDetailsImageCaption).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates these two holder classes, so every bound row matches one
        // branch.
        when (holder) {
            is ParagraphHolder -> holder.bind(mSuccessContentList[position])
            is ImageHolder -> holder.bind(mSuccessContentList[position])
        }
    }

    /**
     * The incoming items are copied into the adapter's own list, so later changes to the caller's
     * list do not reach it until this is called again. notifyDataSetChanged then redraws all rows.
     */
    fun setSuccessPostContent(successContentList: List<SuccessContent>) {
        mSuccessContentList.clear()
        mSuccessContentList.addAll(successContentList)
        notifyDataSetChanged()
    }
}
