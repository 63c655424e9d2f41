/*
 * Shows one row per category group, and each row holds a nested list of that group's places drawn
 * by HomePlacesAdapter. The click callback passed in is handed to every nested adapter, so tapping
 * a place in any row reaches the same handler.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_places_list.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomePlacesAdapter

class PlacesAdapter(
    private val OnViewPlaceDetails: (Places) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list of the outer rows. Position n shows homeItems[n].
     */
    var homeItems: MutableList<CategoriesPlaces> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_places_list, parent, false)
        return HomePlacesViewHolder(view)
    }

    override fun getItemCount() = homeItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomePlacesViewHolder).bind(homeItems[position])
    }

    /**
     * Clears the list before adding, so each call replaces all groups and redraws every row.
     */
    fun setData(places: List<CategoriesPlaces>) {
        this.homeItems.clear()
        this.homeItems.addAll(places)
        notifyDataSetChanged()
    }

    inner class HomePlacesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(place: CategoriesPlaces): Unit = with(itemView) {
            placesListChildTitle.text = place.name

            val controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.slide_from_rigth)
            // Each bind builds a fresh nested adapter, so a recycled row never keeps the places of
            // the group it showed before.
            placesListChildRecycler.adapter =
                HomePlacesAdapter(OnViewPlaceDetails)
            // The animation is set before setData, so the nested rows slide in when the list lays
            // out its new data.
            placesListChildRecycler.layoutAnimation = controller
            (placesListChildRecycler.adapter as? HomePlacesAdapter)?.setData(place.places!!)
        }
    }
}
