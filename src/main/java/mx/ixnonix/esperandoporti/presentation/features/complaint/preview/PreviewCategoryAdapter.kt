/*
 * Shows categories as checkable filter items in a RecyclerView. setCategories replaces the shared
 * backing list and redraws every row. Tapping a row, or calling selectFirstCategory, sets the
 * selection flags in that list and passes the chosen category to the callback. A tap also clears
 * the flag on every other category.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.component_filter_item.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.CCategory

class PreviewCategoryAdapter(
    private val categoryClickCallback: (cat: CCategory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<CCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_filter_item, parent, false)
        return PreviewCategoryHolder(view)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreviewCategoryHolder -> holder.bind(mList[position])
        }
    }

    fun setCategories(data: List<CCategory>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * On an empty list, no category is marked and the callback is not called.
     */
    fun selectFirstCategory() {
        if (mList.isNotEmpty()){
            mList[0].isSelected = true
            categoryClickCallback(mList[0])
        }
        // This redraws only the first row, so that its checked state shows the new flag.
        notifyItemChanged(0)
    }

    inner class PreviewCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(category: CCategory) {
            // The on, off and current texts are all set to the name, so the label stays the same
            // when the item is toggled.
            itemView.itemFilter.textOff = category.name
            itemView.itemFilter.textOn = category.name
            itemView.itemFilter.text = category.name
            itemView.itemFilter.isChecked = category.isSelected
            // The text changes after the view was measured, so it is laid out again to fit the new
            // label.
            itemView.itemFilter.requestLayout()
            itemView.itemFilter.setOnClickListener {
                // Only one category can be selected at a time
                mList.minus(category).forEach { filter -> filter.isSelected = false }
                category.isSelected = true
                categoryClickCallback(category)
                // Every row is redrawn, because any row that was checked before now has to show as
                // unchecked.
                notifyDataSetChanged()
            }
        }
    }
}
