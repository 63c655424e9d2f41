/*
 * Shows missing pets in a grid, with one trailing loader row while another page remains. setPets
 * replaces the list and the next-page flag, addPets appends, and each change calls
 * notifyDataSetChanged. Item count, view type and span size all read mPetsMissing, so they stay in
 * step. Positions below the list size are pet cards. The single extra position, present only when
 * hasNextPage is true, is the loader. Card taps and menu choices go out through the constructor
 * callbacks, and a like tap also updates the pet in place before redrawing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_missing_animal.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

class MissingListAdapter(private val likeCallBack: (pet: Pet) -> Unit, private val petCallBack: (pet: Pet) -> Unit,
                         private val sharePetCallback: (pet: Pet, tp: ShareHelper.PetShareType) -> Unit,
                         private val copyLinkCallback: (pet: Pet) -> Unit,
                         private val editPetCallback: (pet: Pet) -> Unit,
                         private val deletePetCallback: (pet: Pet) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adds one loader position at the end when true. It is set only by setPets and reset by
     * clearData, and addPets leaves it unchanged.
     */
    private var hasNextPage = false
    /**
     * Mutated in place and never reassigned, so the span lookup installed on attach always reads
     * the current pets.
     */
    private var mPetsMissing: MutableList<Pet> = mutableListOf()
    private var TYPE_PET: Int = 0
    private val TYPE_LOADER: Int = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            // The loader row takes the full width of the grid
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 5 pets and a next page, positions 0–4 are cards taking 1 span each and
                // position 5 is the loader taking 2. The 2 fills the row only when the grid has
                // two spans.
                override fun getSpanSize(position: Int): Int {
                    return if (position < mPetsMissing.size) 1 else 2
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADER) {
            val view = inflater.inflate(R.layout.item_general_loader, parent, false)
            LoaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_missing_animal, parent, false)
            PetMissingViewHolder(view)
        }
    }

    /**
     * Uses the same size test as the span lookup, so the loader type and its wide span fall on the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mPetsMissing.size) TYPE_PET else TYPE_LOADER
    }

    /**
     * For example, 10 pets with hasNextPage gives 11 items, and index 10 is the loader.
     */
    override fun getItemCount(): Int =
        if (hasNextPage) mPetsMissing.size.inc() else mPetsMissing.size


    /**
     * Loader holders get no data, so only pet holders are bound, and only by their position in the
     * list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PetMissingViewHolder)
            holder.bind(mPetsMissing[position])
    }

    fun setPets(pets: List<Pet>, hasNextPage: Boolean) {
        mPetsMissing.clear()
        mPetsMissing.addAll(pets)
        this.hasNextPage = hasNextPage
        notifyDataSetChanged()
    }

    /**
     * hasNextPage is kept from the last setPets call, so the loader row's presence does not change
     * here.
     */
    fun addPets(pets: List<Pet>) {
        mPetsMissing.addAll(pets)
        notifyDataSetChanged()
    }

    fun clearData() {
        mPetsMissing.clear()
        hasNextPage = false
        notifyDataSetChanged()
    }

    /**
     * Removes the first pet with that id, if any, and notifies even when none matched.
     */
    fun removePet(petId: Int) {
        mPetsMissing.find { it.id == petId }?.let { petToRemove ->
            mPetsMissing.remove(petToRemove)
        }
        notifyDataSetChanged()
    }

    /**
     * Every menu click returns true, even for ids not listed, so the menu treats it as handled.
     * Share always passes the MISSING share type.
     */
    fun showPetOptions(menu: Int, itemView: View, pet: Pet) = PopupMenu(itemView.context, itemView).apply {
        inflate(menu)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.petCopyLink -> copyLinkCallback(pet)
                R.id.petDelete -> deletePetCallback(pet)
                R.id.petEdit -> editPetCallback(pet)
                R.id.petShare -> sharePetCallback(pet, ShareHelper.PetShareType.MISSING)
            }
            true
        }
    }.show()

    inner class PetMissingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // All listeners are set again on each bind, so a recycled view calls back with the pet it
        // now shows.
        fun bind(pet: Pet) {
            with(itemView){
                Glide.with(itemView)
                        .load(pet.principalImage?.imageUrl)
                        .error(R.drawable.ph_nopetimage)
                        .into(itemMissingImage)

                // The found badge is visible only when status is exactly "find".
                animalFound.visibility=View.GONE
                if(pet.status == "find"){
                    animalFound.visibility=View.VISIBLE
                }else{
                    animalFound.visibility=View.GONE
                }
                // likeCallBack runs first, then the count and flag flip locally. For example, 12
                // likes with hasLike false become 13 with hasLike true, and the full redraw shows
                // the new count, color and icon.
                itemMissingLikes.setOnClickListener {
                    likeCallBack(pet)
                    if (pet.hasLike)
                        pet.likes--
                    else
                        pet.likes++
                    pet.hasLike = !pet.hasLike
                    notifyDataSetChanged()
                }
                itemMissingImage.setOnClickListener {
                    petCallBack(pet)
                }
                itemMissingName.text = pet.name
                // Only "male" and "female" set the text and icon. Any other value keeps what this
                // view showed from an earlier bind.
                when (pet.gender) {
                    "male" -> {
                        itemMissingGender.text = "Macho"
                        itemMissingGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male_unselected, 0, 0, 0)
                    }
                    "female" -> {
                        itemMissingGender.text = "Hembra"
                        itemMissingGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female_unselected, 0, 0, 0)
                    }
                }
                // The outer plural is picked by whole years, or 0 when age is null. It is given
                // the species name, the years and a nested months plural chosen by ageMonths().
                itemMissingSpeciesAge.text = resources.getQuantityString(R.plurals.adopt_item_pet_species_age,
                        pet.age?.toInt() ?: 0, pet.species?.name ?: null, pet.age?.toInt() ?: 0,
                        resources.getQuantityString(R.plurals.adopt_item_pet_species_months,
                                pet.ageMonths(), pet.ageMonths()))
                itemMissingLikes.text = pet.likes.withKSuffix()
                // Liked pets get the accent color and the on icon, and the rest get white and the
                // off icon.
                itemMissingLikes.setTextColor(ContextCompat.getColor(context, if (pet.hasLike) R.color.colorAccent else R.color.colorWhite))
                itemMissingLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (pet.hasLike) R.drawable.ic_like_on else R.drawable.ic_like_off, 0, 0)
                itemMissingOptions.setOnClickListener {
                    // The user's own pets open the profile options menu, and other pets open the
                    // user options menu.
                    showPetOptions(if (pet.isMyPet) R.menu.menu_profile_pet_options else R.menu.menu_user_pet_options,
                            itemMissingOptions, pet)
                }
            }
        }

    }
    /**
     * Holder for the loader row, which is never bound.
     */
    private inner class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
