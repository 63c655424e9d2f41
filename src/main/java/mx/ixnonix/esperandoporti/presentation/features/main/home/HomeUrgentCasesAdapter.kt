/*
 * Binds urgent adoption pets to item_urgent_cases_list rows. Unlike the other home adapters,
 * addPets appends to the private list instead of replacing it, so only clearPets removes rows.
 * Each row shows the image, name, deadline and likes. Image taps, like taps and the fixed options
 * menu report the pet through the constructor callbacks.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_urgent_cases_list.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.dateToAnotherFormat
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

/**
 * Home slide of urgent adoption cases; pets are appended, only clearPets empties it. The options
 * menu offers share and copy link only.
 */
class HomeUrgentCasesAdapter(private val petCallBack: (Pet) -> Unit,
                             private val sharePetCallback: (Pet, ShareHelper.PetShareType) -> Unit,
                             private val copyLinkCallback: (Pet) -> Unit,
                             private val likeCallBack: (Pet) -> Unit
) : RecyclerView.Adapter<HomeUrgentCasesAdapter.UrgentCaseViewHolder>() {

    /**
     * Rows are indexed by adapter position into this list, which grows with addPets and empties
     * only through clearPets.
     */
    private val pets = mutableListOf<Pet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UrgentCaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_urgent_cases_list, parent, false))

    override fun getItemCount(): Int = pets.size

    override fun onBindViewHolder(holder: UrgentCaseViewHolder, position: Int) = holder.bind(pets[position])

    /**
     * Appends without checking for duplicates, so passing the same pets twice shows them twice.
     * Every row is then rebound.
     */
    fun addPets(pets: List<Pet>) {
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    fun clearPets() {
        pets.clear()
        notifyDataSetChanged()
    }

    /**
     * Always inflates the user pet menu and handles only copy link and share. Share always uses
     * the ADOPTION share type.
     */
    fun showPetOptions(itemView: View, pet: Pet) = PopupMenu(itemView.context, itemView).apply {
        inflate(R.menu.menu_user_pet_options)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.petCopyLink -> copyLinkCallback(pet)
                R.id.petShare -> sharePetCallback(pet, ShareHelper.PetShareType.ADOPTION)
            }
            true
        }
    }.show()

    inner class UrgentCaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(pet: Pet) = with(itemView) {
            Glide.with(itemView)
                    .load(pet.principalImage?.imageUrl)
                    .error(R.drawable.ph_nopetimage)
                    .into(itemUrgentCaseListImage)
            itemUrgentCaseListImage.setOnClickListener { petCallBack(pet) }
            itemUrgentCaseListLikes.setOnClickListener {
                // The callback runs first and sees the old like state. The local count and flag
                // then flip at once, for example 5 liked becomes 4 not liked, and every row
                // rebinds.
                likeCallBack(pet)
                if (pet.hasLike) pet.likes-- else pet.likes++
                pet.hasLike = !pet.hasLike
                notifyDataSetChanged()
            }
            itemUrgentCaseListName.text = pet.name
            // The limit date is parsed as yyyy-MM-dd and shown as dd/MM/yyyy. A null limit leaves
            // the text empty.
            deadlinePet.text = pet.dateLimit?.dateToAnotherFormat("yyyy-MM-dd", "dd/MM/yyyy")
            itemUrgentCaseListLikes.text = pet.likes.withKSuffix()
            // The colour and icon follow hasLike on every bind, so a recycled row does not keep
            // the like look of a previous pet.
            itemUrgentCaseListLikes.setTextColor(ContextCompat.getColor(context, if (pet.hasLike) R.color.colorAccent else R.color.colorWhite))
            itemUrgentCaseListLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (pet.hasLike) R.drawable.ic_like_on else R.drawable.ic_like_off, 0, 0)
            itemUrgentCaseListOptions.setOnClickListener { showPetOptions(itemUrgentCaseListOptions, pet) }
        }
    }
}
