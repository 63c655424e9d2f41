/*
 * A pager adapter with exactly one page, which shows the held pet list in a details carousel.
 * getItemCount is fixed at 1, so only position 0 is ever bound. setPetsOwn replaces the list and
 * addPetsOwn appends to it. Both call notifyDataSetChanged, which rebinds the page and resets the
 * carousel to its first pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselWithDetailsView

class UserProfileVPAdapter() : RecyclerView.Adapter<UserProfileVPAdapter.ViewHolder>() {
    private val mPetsOwn:MutableList<Pet> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_page_pet_details, parent, false)
        return ViewHolder(view)

    }

    /**
     * Any other position binds nothing, but with an item count of 1 only position 0 occurs.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(position){
            0-> holder.bind(this.mPetsOwn)
        }
    }
    fun setPetsOwn(data: List<Pet>){
        mPetsOwn.clear()
        mPetsOwn.addAll(data)
        notifyDataSetChanged()
    }
    /**
     * Appends without clearing, so pets passed twice appear twice.
     */
    fun addPetsOwn(data: List<Pet>){
        mPetsOwn.addAll(data)
        notifyDataSetChanged()
    }
    override fun getItemCount() = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every bind selects index 0 and hides the missing address, so any earlier selection is
         * lost on each data change.
         */
        fun bind(pets: List<Pet>) {

            itemView.findViewById<PetCarouselWithDetailsView>(R.id.petCarouselWDet).setPets(pets)
            itemView.findViewById<PetCarouselWithDetailsView>(R.id.petCarouselWDet).setSelectedPet(0)
            itemView.findViewById<PetCarouselWithDetailsView>(R.id.petCarouselWDet).showMissingAddress(false)
        }

    }
}
