/*
 * Lists the user's pets as round thumbnails with names. When the list is empty it shows a single
 * placeholder row with the title passed in. Tapping a thumbnail clears every pet's isSelected,
 * marks the tapped pet and redraws all rows. When a selected pet is bound, its highlight and arrow
 * appear and itemPetClickCallback receives it. Selection is stored on the Pet objects, so it goes
 * with the data across rebinding.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet

/**
 * holder is the placeholder row's title text, not a view holder.
 */
class ProfileAdoptionsAdapter(private val itemPetClickCallback: (Pet) -> Unit, private val holder : String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter fills this list itself; setDataList copies the elements in.
     */
    var petList: MutableList<Pet> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_PLACEHOLDER -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_petlist_empty, parent, false)
            ProfileViewHolder(view, holder)
        }
        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_pet, parent, false)
            ProfileAdoptViewHolder(view)
        }
    }

    /**
     * An empty list still reports one row, for the placeholder: 0 pets give 1 row, 3 pets give 3.
     */
    override fun getItemCount(): Int = if (petList.isNotEmpty()) petList.size else 1

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position.
        return if (petList.isNotEmpty()) TYPE_NORMAL else TYPE_PLACEHOLDER
    }

    fun setDataList(dataList: List<Pet>) {
        // Clearing and then adding copies the references, so later changes to the caller's list do
        // not change the rows, but the Pet objects, and their isSelected flags, are shared.
        petList.clear()
        petList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Only clears the flags; the caller must trigger a redraw.
     */
    fun resetSelected(){
        petList.forEach { pet ->
            pet.isSelected = false
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType matching the holder that onCreateViewHolder made for
        // the same type.
        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as ProfileAdoptViewHolder).bind(petList[position])
        }
        else {
            (holder as ProfileViewHolder).bind()
        }
    }

    inner class ProfileViewHolder(itemView: View, private val title : String) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            with(itemView) {
                findViewById<TextView>(R.id.textView4).text = title
            }
        }
    }

    inner class ProfileAdoptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Pet) {
            with(itemView) {
                // The round error drawable is shown when the principal image can't be loaded.
                Glide.with(this)
                    .load(item.principalImage?.imageUrl)
                    .transform(CircleCrop())
                    .error(R.drawable.ph_nopet_image_circular)
                    .into(findViewById(R.id.profilePetImage))
                findViewById<TextView>(R.id.profilePetName).text = item.name

                // A tap clears the other selections and marks this pet, then redraws every row so
                // the old highlight goes away.
                findViewById<ImageView>(R.id.profilePetImage).setOnClickListener {
                    resetSelected()
                    item.isSelected = true
                    notifyDataSetChanged()
                }

                // The callback runs during binding, so it fires each time a selected pet is
                // rebound, for example after any notifyDataSetChanged, and not only at the tap.
                if (item.isSelected){
                    itemPetClickCallback(item)
                    findViewById<ImageView>(R.id.profilePetSelectedBg).visibility = View.VISIBLE
                    findViewById<View>(R.id.profilePetSelectedArrow).visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the space for the highlight, so rows do not
                    // change size when selected.
                    findViewById<ImageView>(R.id.profilePetSelectedBg).visibility = View.INVISIBLE
                    findViewById<View>(R.id.profilePetSelectedArrow).visibility = View.INVISIBLE
                }

            }
        }
    }
}
