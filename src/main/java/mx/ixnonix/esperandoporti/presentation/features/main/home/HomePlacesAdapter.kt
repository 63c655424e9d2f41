/*
 * Binds Places to item_home_places rows. It shows the image, name and address, and passes the
 * place to onViewPlaceDetails when the row is tapped. setData replaces a private list and
 * clearPlaces empties it, each followed by a full rebind.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_home_places.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Places

/**
 * Row of places (home slide, and each category row of the places list); a tap opens the place.
 */
class HomePlacesAdapter(private val onViewPlaceDetails: (Places) -> Unit) :
        RecyclerView.Adapter<HomePlacesAdapter.PlaceViewHolder>() {

    /**
     * The adapter's own copy of the places, indexed by adapter position.
     */
    private val mPlaces = mutableListOf<Places>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_places, parent, false))

    override fun getItemCount(): Int = mPlaces.size

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) = holder.bind(mPlaces[position])

    /**
     * Clears the list before adding, so each call replaces the rows rather than appending to them.
     */
    fun setData(places: List<Places>) {
        mPlaces.clear()
        mPlaces.addAll(places)
        notifyDataSetChanged()
    }

    fun clearPlaces() {
        mPlaces.clear()
        notifyDataSetChanged()
    }

    inner class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(place: Places) = with(itemView) {
            Glide.with(this).load(place.imageUrl).into(itemHomePlacesImage)
            itemHomePlacesName.text = place.name
            itemHomePlacesTvLoc.text = place.address
            // The listener is set again on every bind, so a recycled row always reports the place
            // it currently shows.
            setOnClickListener { onViewPlaceDetails(place) }
        }
    }
}
