/*
 * Shows a list of pets in a RecyclerView, with one row per pet giving its image, name, like count
 * and, for lost pets with a deadline, a found marker and the deadline date. User actions go back
 * to the screen through the four callbacks given at construction. The pets live in missingPets:
 * setPets replaces them, addPets appends, and removePet and clearData shrink the list, and each
 * change redraws every row with notifyDataSetChanged. PetMissingViewHolder binds one Pet per row,
 * and its options button opens showPetOptions, which routes menu picks to the share or copy-link
 * callback.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.item_urgent_cases_list.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.dateToAnotherFormat
import mx.ixnonix.esperandoporti.core.extension.withKSuffix
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

class UrgentCasesListAdapter(
  private val likeCallBack: (Pet) -> Unit,
  private val petCallBack: (Pet) -> Unit,
  private val sharePetCallback: (Pet, ShareHelper.PetShareType) -> Unit,
  private val copyLinkCallback: (Pet) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The adapter keeps its own list, so later changes to a caller's list are not seen, but the Pet
   * objects are shared and the like handler changes them in place.
   */
  private val missingPets = mutableListOf<Pet>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_urgent_cases_list, parent, false)

    return PetMissingViewHolder(view)
  }

  override fun getItemCount(): Int {
    return missingPets.size
  }

  /**
   * Only one view type is ever created, so the cast to PetMissingViewHolder holds for every row.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as PetMissingViewHolder).bind(missingPets[position])
  }

  fun setPets(pets: List<Pet>) {
    missingPets.clear()
    missingPets.addAll(pets)
    notifyDataSetChanged()
  }

  /**
   * No duplicate check is made, so a pet passed twice shows up in two rows.
   */
  fun addPets(pets: List<Pet>) {
    missingPets.addAll(pets)
    notifyDataSetChanged()
  }

  fun clearData() {
    missingPets.clear()
    notifyDataSetChanged()
  }

  /**
   * Only the first pet with a matching id is removed; an unknown id leaves the list as it was but
   * still redraws every row.
   */
  fun removePet(petId: Int) {
    missingPets.firstOrNull { it.id == petId }?.let {
      missingPets.remove(it)
    }
    notifyDataSetChanged()
  }

  /**
   * Reads only a yyyy-MM-dd date as midnight UTC; bad input prints the stack trace and returns
   * null instead of throwing.
   */
  fun converISO8601(date: String): Date? {
    val utc = TimeZone.getTimeZone("UTC")
    val iso8601format = SimpleDateFormat("yyyy-MM-dd")
    iso8601format.timeZone = utc

    return try {
      iso8601format.parse(date)
    } catch (e: ParseException) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Each call builds a new PopupMenu anchored on itemView; only petCopyLink and petShare run a
   * callback, sharing always uses the ADOPTION type, and returning true marks every click as
   * handled.
   */
  fun showPetOptions(menu: Int, itemView: View, pet: Pet) {
    itemView.context.let {
      PopupMenu(it, itemView).apply {
        inflate(menu)
        setOnMenuItemClickListener {
          when (it.itemId) {
            R.id.petCopyLink -> {
              copyLinkCallback(pet)
            }
            R.id.petShare -> {
              sharePetCallback(pet, ShareHelper.PetShareType.ADOPTION)
            }
            else -> {
              //no op
            }
          }
          return@setOnMenuItemClickListener true
        }
      }.show()
    }
  }

  inner class PetMissingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(pet: Pet) {
      // The principal image URL loads with the placeholder as its error image; when the pet has no
      // images a second load into the same view replaces it with the placeholder.
      with(Glide.with(itemView)) {
        pet.principalImage?.imageUrl.let {
          load(it)
            .error(R.drawable.ph_nopetimage)
            .into(itemView.itemUrgentCaseListImage)
        }
        if (pet.images.isNullOrEmpty()) {
          load(R.drawable.ph_nopetimage)
            .into(itemView.itemUrgentCaseListImage)
        }
      }
      // likeCallBack runs before the local flip, so it sees the old hasLike and likes; the count
      // then changes locally, for example likes 10 with hasLike false becomes 11 with hasLike
      // true, and all rows are redrawn.
      itemView.itemUrgentCaseListLikes.setOnClickListener {
        likeCallBack(pet)
        pet.likes = if (pet.hasLike) pet.likes.dec() else pet.likes.inc()
        pet.hasLike = !pet.hasLike
        notifyDataSetChanged()
      }
      itemView.itemUrgentCaseListImage.setOnClickListener { petCallBack(pet) }
      itemView.itemUrgentCaseListName.setText(pet.name)
      // Rows are recycled, and animalFound is only made visible for lost pets that have a
      // deadline, so it is reset to GONE for every other pet.
      if (!pet.dateLimit.isNullOrEmpty()) {
        itemView.animalFound.visibility =
          if (pet.status == "lost") View.VISIBLE else View.GONE
        // The deadline is shown reformatted from yyyy-MM-dd to dd/MM/yyyy.
        pet.dateLimit?.let { date ->
          itemView.deadlinePet.setText(date.dateToAnotherFormat("yyyy-MM-dd", "dd/MM/yyyy"))
        }
      } else {
        itemView.animalFound.visibility = View.GONE
      }
      itemView.itemUrgentCaseListLikes.setText(pet.likes.withKSuffix())

      // Colour and icon both follow hasLike and are set on every bind, so a reused row never keeps
      // a previous pet's like state.
      itemView.itemUrgentCaseListLikes.setTextColor(
        ContextCompat.getColor(
          itemView.context,
          if (pet.hasLike) R.color.colorAccent else R.color.colorWhite
        )
      )

      itemView.itemUrgentCaseListLikes.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, if (pet.hasLike) R.drawable.ic_like_on else R.drawable.ic_like_off, 0, 0
      )
      // Owners get the profile options menu and others get the user menu.
      itemView.itemUrgentCaseListOptions.setOnClickListener {
        showPetOptions(
          if (pet.isMyPet) R.menu.menu_profile_pet_options else R.menu.menu_user_pet_options,
          itemView.itemUrgentCaseListOptions,
          pet
        )
      }
    }
  }

}
