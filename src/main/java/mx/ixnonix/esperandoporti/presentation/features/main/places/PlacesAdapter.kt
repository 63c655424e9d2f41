/*
 * Binds category chips into a RecyclerView and tracks their checked state itself. categories holds
 * what is shown and selected holds what is checked. bind reads both, the click listener updates
 * selected, and setData and resetFilters each change one of them and rebind every row.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_toolbar_filter.view.itemFilter
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces

/**
 * The category chips of the places toolbar; several can be chosen at once, and each tap is
 * reported to categoryCallback.
 */
class PlacesAdapter(
    private val categoryCallback: (CategoriesPlaces) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val categories = ArrayList<CategoriesPlaces>()
    /**
     * Kept apart from categories, so setData leaves the checked chips as they were. Only
     * resetFilters empties it.
     */
    private val selected = HashSet<CategoriesPlaces>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_toolbar_filter, parent, false)
        )
    }

    override fun getItemCount() = categories.size

    /**
     * Only one view type exists, so this cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(categories[position])
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: CategoriesPlaces) {
            // Using the same name for the on, off and current text keeps the label fixed when the
            // chip toggles.
            itemView.itemFilter.textOff = item.name
            itemView.itemFilter.textOn = item.name
            itemView.itemFilter.text = item.name
            itemView.itemFilter.isChecked = selected.contains(item)

            // The toggle flips its own checked state; the set keeps it for recycled rows.
            itemView.itemFilter.setOnClickListener {
                // remove returns false when the item was not checked, so this one line toggles it:
                // the first tap adds the item and the second removes it.
                if (!selected.remove(item)) selected.add(item)
                categoryCallback(item)
            }
        }
    }

    fun setData(data: List<CategoriesPlaces>) {
        this.categories.clear()
        this.categories.addAll(data)
        notifyDataSetChanged()
    }

    fun resetFilters() {
        selected.clear()
        notifyDataSetChanged()
    }
}
