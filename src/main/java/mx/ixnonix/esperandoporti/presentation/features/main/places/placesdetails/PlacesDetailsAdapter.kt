/*
 * Shows a list of plain strings, each bound into the single text view of the category item layout.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import kotlinx.android.synthetic.main.item_categories_places_details.view.*
import mx.ixnonix.esperandoporti.R

class PlacesDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var place: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_categories_places_details, parent, false)
        return HomePlacesViewHolder(view)
    }

    override fun getItemCount() = place.size

    /**
     * The cast always holds, because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomePlacesViewHolder).bind(place[position])
    }

    /**
     * Appends to whatever the list already holds instead of replacing it, then redraws every row.
     */
    fun setData(places: List<String>) {
        this.place.addAll(places)
        notifyDataSetChanged()
    }

    inner class HomePlacesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(categories: String) = with(itemView) {
            itemCategoriesPlaceDetailsTv.text = categories
        }
    }
}
