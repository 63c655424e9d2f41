/*
 * Shows the adoption pet list as a RecyclerView with a header at position 0, one row per pet, and
 * a loader row at the end when another page exists. The adapter keeps its own mutable pet list,
 * which setPets, addPets, clearData and removePet change, and each of them then calls
 * notifyDataSetChanged. Pet rows are built by an inner holder so they can reach the constructor
 * callbacks and showPetOptions. Like taps change the Pet object in place and redraw the list.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_adopt_animal.view.*
import kotlinx.android.synthetic.main.item_tab_header.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

class AdoptAdapter(private val likeCallBack: (Pet) -> Unit,
                   private val petCallBack: (Pet) -> Unit,
                   private val sharePetCallback: (Pet, ShareHelper.PetShareType) -> Unit,
                   private val copyLinkCallback: (Pet) -> Unit,
                   private val editPetCallback: (Pet) -> Unit,
                   private val deletePetCallback: (Pet) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids; getItemViewType returns them and onCreateViewHolder chooses a layout from
     * them.
     */
    private val TYPE_HEADER: Int = 1
    private var TYPE_ITEM: Int = 0
    private val TYPE_LOADER: Int = 2
    /**
     * Adds the trailing loader row when true; setPets sets it and clearData resets it.
     */
    private var hasNextPage = false

    private val pets = mutableListOf<Pet>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Header and loader rows take 2 spans and pet rows take 1. If the layout manager
                // is not a GridLayoutManager, no lookup is set.
                override fun getSpanSize(position: Int): Int = if (isLoaderPosition(position) || isHeaderPosition(position)) 2 else 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            // Any view type other than header or loader gets a pet row layout.
            if (viewType == TYPE_HEADER) {
                PetAdoptHeaderViewHolder(inflate(R.layout.item_tab_header, parent, false), R.drawable.ic_adopt, R.string.adopt_tab_title)
            } else if (viewType == TYPE_LOADER) {
                LoaderViewHolder(inflate(R.layout.item_general_loader, parent, false))
            } else {
                PetAdoptViewHolder(inflate(R.layout.item_adopt_animal, parent, false))
            }
        }

    // One header row, plus a loader row while more pages are available
    override fun getItemCount(): Int = if (hasNextPage) pets.size + 2 else pets.size + 1

    /**
     * The header check runs first, so position 0 is always the header, even with no pets.
     */
    override fun getItemViewType(position: Int): Int = when {
        isHeaderPosition(position) -> {
            TYPE_HEADER
        }
        isLoaderPosition(position) -> {
            TYPE_LOADER
        }
        else -> {
            TYPE_ITEM
        }
    }

    /**
     * With 3 pets and hasNextPage true, the count is 5: 0 is the header, 1 to 3 are pets, and 4 >
     * 3 is the loader.
     */
    fun isLoaderPosition(position: Int) = hasNextPage && position > pets.size

    /**
     * Loader holders need no binding and fall through both branches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PetAdoptViewHolder) {
            // Position 0 is the header
            holder.bind(pets[position - 1])
        } else if (holder is PetAdoptHeaderViewHolder) {
            holder.bind()
        }
    }

    /**
     * Replaces the whole list instead of appending to it.
     */
    fun setPets(pets: List<Pet>, hasNextPage: Boolean) {
        this.pets.clear()
        this.pets.addAll(pets)
        this.hasNextPage = hasNextPage
        notifyDataSetChanged()
    }

    @Deprecated("Should add hasNextPage to handle paginable")
    fun addPets(pets: List<Pet>) {
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    /**
     * Leaves only the header row.
     */
    fun clearData() {
        this.pets.clear()
        this.hasNextPage = false
        notifyDataSetChanged()
    }

    fun removePet(petId: Int) {
        // Removes only the first pet with that id. If no pet matches, the list stays the same but
        // is still redrawn.
        pets.find { it.id == petId }?.let { pets.remove(it) }
        notifyDataSetChanged()
    }

    fun showPetOptions(@MenuRes menu: Int, itemView: View, pet: Pet) {
        PopupMenu(itemView.context, itemView).apply {
            inflate(menu)
            // Every menu item id is dispatched to its own callback. The listener returns true for
            // every click, so unknown ids are consumed with no callback.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.petCopyLink -> copyLinkCallback(pet)
                    R.id.petDelete -> deletePetCallback(pet)
                    R.id.petEdit -> editPetCallback(pet)
                    R.id.petShare -> sharePetCallback(pet, ShareHelper.PetShareType.ADOPTION)
                }
                true
            }
            show()
        }
    }

    fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }


    private class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The icon and title are resource ids, and bind draws the icon at the start of the title.
     */
    class PetAdoptHeaderViewHolder(itemView: View,
                                   private val drawable: Int,
                                   private val title: Int) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.apply {
                itemTabHeaderTitle.setText(title)
                itemTabHeaderTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
            }
        }
    }

    /**
     * Inner so that bind can call the adapter's callbacks, showPetOptions and
     * notifyDataSetChanged.
     */
    inner class PetAdoptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(pet: Pet) {
            itemView.apply {
                // If the pet has no principal image, a null URL is loaded and the placeholder
                // error drawable is shown.
                Glide.with(itemView)
                        .load(pet.principalImage?.imageUrl)
                        .error(R.drawable.ph_nopetimage)
                        .into(itemAdoptImage)

                itemAdoptLikes.setOnClickListener {
                    // The callback runs first, then the count and like flag change locally.
                    // Redrawing the list shows the new count, colour and icon without waiting for
                    // a reload.
                    likeCallBack(pet)
                    if (pet.hasLike) {
                        pet.likes--
                    } else {
                        pet.likes++
                    }
                    pet.hasLike = !pet.hasLike
                    notifyDataSetChanged()
                }

                itemAdoptImage.setOnClickListener {
                    petCallBack(pet)
                }

                itemAdoptName.text = pet.name

                // Only the two listed gender values set the label and icon.
                when(pet.gender) {
                    "male" -> {
                        itemAdoptGender.text = "Macho"
                        itemAdoptGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male_unselected, 0, 0, 0)
                    }
                    "female" -> {
                        itemAdoptGender.text = "Hembra"
                        itemAdoptGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female_unselected, 0, 0, 0)
                    }
                }

                // The quantity is the age in months, which picks the plural form and is also the
                // formatted number.
                val months = itemView.resources.getQuantityString(
                        R.plurals.adopt_item_pet_species_months,
                        pet.ageMonths(), pet.ageMonths())
                // A null age counts as 0 years. The species name, the years and the months text
                // fill the age string.
                itemAdoptSpeciesAge.text = itemView.resources.getQuantityString(
                        R.plurals.adopt_item_pet_species_age,
                        pet.age?.toInt() ?: 0, pet.species?.name, pet.age?.toInt() ?: 0, months)

                itemAdoptLikes.text = pet.likes.withKSuffix()
                // Colour and icon follow hasLike, so they change after a like tap once the list is
                // redrawn.
                itemAdoptLikes.setTextColor(ContextCompat.getColor(itemView.context, if (pet.hasLike) R.color.colorAccent else R.color.colorWhite))
                itemAdoptLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (pet.hasLike) R.drawable.ic_like_on else R.drawable.ic_like_off, 0, 0)

                itemAdoptOptions.setOnClickListener {
                    // Pets with isMyPet get the profile options menu, and all other pets get the
                    // user menu.
                    showPetOptions(if (pet.isMyPet) R.menu.menu_profile_pet_options else R.menu.menu_user_pet_options, itemAdoptOptions, pet)
                }
            }
        }
    }
}
