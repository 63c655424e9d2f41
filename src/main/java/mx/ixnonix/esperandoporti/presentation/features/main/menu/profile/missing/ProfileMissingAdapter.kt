/*
 * Fills a RecyclerView with pets and shows a single placeholder row when there are none.
 * getItemCount and getItemViewType both depend only on whether petList is empty, so an empty list
 * gives one TYPE_PLACEHOLDER row and a non-empty list gives only TYPE_NORMAL rows. Tapping a pet
 * image clears every pet's isSelected flag, sets the tapped one and redraws all rows, so at most
 * one row shows the selection background and arrow.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.android.synthetic.main.item_profile_pet.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet

const val TYPE_PLACEHOLDER = 0
const val TYPE_NORMAL = 1

class ProfileMissingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setDataList refills this same list instance instead of replacing it.
     */
    var petList: MutableList<Pet> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The type ignores position, so all rows share one type; for example, 3 pets give 3
        // TYPE_NORMAL rows.
        return if (petList.size != 0) {
            TYPE_NORMAL
        } else {
            TYPE_PLACEHOLDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
           TYPE_PLACEHOLDER ->{
               val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_petmissing_empty, parent, false)
               return ProfileMissingViewHolder(v)
           }
           else ->{
               val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_pet, parent, false)
               return ProfileMissingViewHolder(v)
           }
       }
    }

    /**
     * An empty list still reports 1, so the single placeholder row is drawn.
     */
    override fun getItemCount(): Int =
        if (petList.size != 0)
            petList.size
        else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows are not bound to any pet.
        when (getItemViewType(position)){
           TYPE_NORMAL ->{
            (holder as ProfileMissingViewHolder).bind(petList[position])}
            else ->{

            }
        }
    }

    inner class ProfileMissingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Pet) {
            with(itemView) {
                // When a pet has no principal image, or loading fails, the circular no-pet
                // drawable is shown.
                Glide.with(itemView)
                    .load(item.principalImage?.imageUrl)
                    .transform(CircleCrop())
                    .error(R.drawable.ph_nopet_image_circular)
                    .into(profilePetImage)
                profilePetName.text = item.name
                //Select one pet and reset the others
                profilePetImage.setOnClickListener {
                    resetSelected()
                    item.isSelected = true
                    // Rebinds every row so each one redraws its highlight from the updated flags.
                    notifyDataSetChanged()
                }

                // Both branches set visibility because recycled views can still carry an earlier
                // pet's state.
                if (item.isSelected) {
                    profilePetSelectedBg.visibility = View.VISIBLE
                    profilePetSelectedArrow.visibility = View.VISIBLE
                } else {
                    profilePetSelectedBg.visibility = View.INVISIBLE
                    profilePetSelectedArrow.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun setDataList(dataList: List<Pet>) {
        petList.clear()
        petList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Only clears the flags; callers must notify the adapter for rows to redraw.
     */
    fun resetSelected() {
        petList.forEach { it.isSelected = false }
    }
}
