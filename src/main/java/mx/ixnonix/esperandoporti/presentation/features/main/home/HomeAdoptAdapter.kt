/*
 * Adapter for a strip of pets up for adoption. Each row loads the pet's main image, fills name,
 * gender, species and age, shows the like count and sends taps to the callbacks given at
 * construction. A like tap updates the pet object in place and redraws the list. The options
 * button opens a popup whose menu depends on whether the pet is the user's.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_adopt_animal.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.genderToDrawableId
import mx.ixnonix.esperandoporti.core.extension.genderToStrSpa
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

/**
 * Home slide of pets for adoption: no header and no loader, only the pets of the last setData.
 */
class HomeAdoptAdapter(private val petCallBack: (Pet) -> Unit,
                       private val likeCallBack: (Pet) -> Unit,
                       private val sharePetCallback: (Pet, ShareHelper.PetShareType) -> Unit,
                       private val copyLinkCallback: (Pet) -> Unit,
                       private val editPetCallback: (Pet) -> Unit,
                       private val deletePetCallback: (Pet) -> Unit
) : RecyclerView.Adapter<HomeAdoptAdapter.PetAdoptViewHolder>() {

    private val pets = mutableListOf<Pet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PetAdoptViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_adopt_animal, parent, false))

    override fun getItemCount(): Int = pets.size

    override fun onBindViewHolder(holder: PetAdoptViewHolder, position: Int) = holder.bind(pets[position])

    /**
     * The list is copied, so the presenter clearing its own list does not change the rows.
     */
    fun setData(pets: List<Pet>) {
        this.pets.clear()
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    fun clearPets() {
        pets.clear()
        notifyDataSetChanged()
    }

    /**
     * Inflates the given menu into a popup anchored on the row view and shows it at once; the
     * listener maps the known item ids to callbacks.
     */
    fun showPetOptions(menu: Int, itemView: View, pet: Pet) = PopupMenu(itemView.context, itemView).apply {
        inflate(menu)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.petCopyLink -> copyLinkCallback(pet)
                R.id.petDelete -> deletePetCallback(pet)
                R.id.petEdit -> editPetCallback(pet)
                // Shares from this adapter always use ADOPTION as the share type.
                R.id.petShare -> sharePetCallback(pet, ShareHelper.PetShareType.ADOPTION)
            }
            // Returns true for every item, matched or not, so each click counts as handled.
            true
        }
    }.show()

    inner class PetAdoptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(pet: Pet) = with(itemView) {
            Glide.with(itemView)
                    .load(pet.principalImage?.imageUrl)
                    .error(R.drawable.ph_nopetimage)
                    .into(itemAdoptImage)
            itemAdoptImage.setOnClickListener { petCallBack(pet) }
            itemAdoptLikes.setOnClickListener {
                // The callback runs before the local change, so it sees the pet's old hasLike;
                // then the count and flag flip. Example: 10 likes with hasLike true become 9 likes
                // with hasLike false.
                likeCallBack(pet)
                if (pet.hasLike) pet.likes-- else pet.likes++
                pet.hasLike = !pet.hasLike
                // Redraws every row, not just this one, to show the new count, color and icon.
                notifyDataSetChanged()
            }
            itemAdoptName.text = pet.name
            itemAdoptGender.text = pet.gender.genderToStrSpa(true)
            itemAdoptGender.setCompoundDrawablesRelativeWithIntrinsicBounds(pet.gender.genderToDrawableId(false), 0, 0, 0)
            // The outer plural is picked by whole years of age, or 0 when age is null. It takes
            // the species name, the years and a months phrase, whose own plural is picked by
            // ageMonths.
            itemAdoptSpeciesAge.text = resources.getQuantityString(R.plurals.adopt_item_pet_species_age,
                    pet.age?.toInt() ?: 0, pet.species?.name, pet.age?.toInt() ?: 0,
                    resources.getQuantityString(R.plurals.adopt_item_pet_species_months, pet.ageMonths(), pet.ageMonths()))
            itemAdoptLikes.text = pet.likes.withKSuffix()
            itemAdoptLikes.setTextColor(ContextCompat.getColor(context, if (pet.hasLike) R.color.colorAccent else R.color.colorWhite))
            itemAdoptLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (pet.hasLike) R.drawable.ic_like_on else R.drawable.ic_like_off, 0, 0)
            itemAdoptOptions.setOnClickListener {
                // The user's own pets get the profile menu and other pets get the user menu;
                // showPetOptions handles whichever of its ids the menu holds.
                showPetOptions(if (pet.isMyPet) R.menu.menu_profile_pet_options else R.menu.menu_user_pet_options, itemAdoptOptions, pet)
            }
        }
    }
}
