package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.BlogContent

/**
 * Renders the body of a blog post in its order, one row per block: type "image" as an image with
 * its caption, any other type as a paragraph. Uses the rows of the success post body.
 */
class BlogDetailsContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_PARAGRAPH = 0
    private val TYPE_IMAGE = 1
    private val mContents = mutableListOf<BlogContent>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_IMAGE) R.layout.item_success_details_image else R.layout.item_success_details_paragraph
        return ContentHolder(inflater.inflate(layout, parent, false))
    }

    override fun getItemViewType(position: Int): Int =
        if (mContents[position].type == "image") TYPE_IMAGE else TYPE_PARAGRAPH

    override fun getItemCount(): Int = mContents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = mContents[position]
        if (getItemViewType(position) == TYPE_IMAGE) {
            Glide.with(holder.itemView).load(content.content)
                .into(holder.itemView.findViewById<ImageView>(R.id.successDetailsImage))
            holder.itemView.findViewById<TextView>(R.id.successDetailsImageCaption).apply {
                text = content.caption
                visibility = if (content.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.successDetailsParagraph).text = content.content
        }
    }

    fun setContents(contents: List<BlogContent>) {
        mContents.clear()
        mContents.addAll(contents.sortedBy { it.order })
        notifyDataSetChanged()
    }

    private class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
