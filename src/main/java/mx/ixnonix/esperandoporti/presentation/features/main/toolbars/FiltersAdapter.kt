/*
 * Shows a row of filter toggles, one per Pet.Filter, and keeps at most one selected. A click
 * clears every filter's flag, marks the clicked one, and passes it to subFilterCallback.
 * setFilterList replaces the whole list and redraws it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.toolbars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_toolbar_filter.view.itemFilter
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet

class FiltersAdapter(
    private val mainFilterCallback: (FilterAdoptType) -> Pet.Filter,
    private val subFilterCallback: (Pet.Filter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listSize: Int = 0
    private val filters = ArrayList<Pet.Filter>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_toolbar_filter, parent, false)
        )
    }

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row comes from onCreateViewHolder as a FilterViewHolder, so the cast holds.
        val item = filters[position]
        (holder as FilterViewHolder).bind(item)
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Pet.Filter) {
            // The same name for on, off and plain text keeps the label fixed when the toggle
            // flips. requestLayout lets the row remeasure for the new text.
            itemView.itemFilter.textOff = item.filterName
            itemView.itemFilter.textOn = item.filterName
            itemView.itemFilter.text = item.filterName
            itemView.itemFilter.isChecked = item.filterSelected
            itemView.itemFilter.requestLayout()

            itemView.itemFilter.setOnClickListener {
                // The reset queues a full rebind. Setting the flag afterwards means that rebind
                // shows only this row checked.
                resetFilterSelection()
                item.filterSelected = true
                itemView.itemFilter.isChecked = true
                subFilterCallback(item)
            }
        }
    }

    fun setFilterList(data: List<Pet.Filter>) {
        this.filters.clear()
        this.filters.addAll(data)
        notifyDataSetChanged()
    }

     /**
      * The flags are stored on the Pet.Filter objects passed to setFilterList, so holders of those
      * objects see the cleared selection too.
      */
     fun resetFilterSelection(){
        for(it in filters){
            it.filterSelected = false
        }
        notifyDataSetChanged()
    }
}
