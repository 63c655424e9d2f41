/*
 * Backs a RecyclerView-based pager with exactly three pages: own pets, adoption pets and missing
 * pets. Every page is inflated from the same layout, which holds a pet carousel. Each set method
 * copies its list and redraws only its own page. Binding pushes that list and the current listener
 * into the page's carousel.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_page_profile_pets.view.profilePetCarousel
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.OnPetCarouselActionListener

class ProfileVPAdapter : RecyclerView.Adapter<ProfileVPAdapter.ViewHolder>() {

  /**
   * The listener is read only at bind time. A listener set after pages are bound reaches them only
   * when they are rebound.
   */
  private var mListener: OnPetCarouselActionListener? = null
  private val mPetsOwn = mutableListOf<Pet>()
  private val mPetsAdoption = mutableListOf<Pet>()
  private val mPetsMissing = mutableListOf<Pet>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_page_profile_pets, parent, false)
    return ViewHolder(view)
  }

  /**
   * The fixed positions are 0 for own, 1 for adoption and 2 for missing, the same order as
   * ProfilePagerAdapter. Any other position would leave the holder unbound, but getItemCount never
   * produces one.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when(position){
      0 -> holder.bind(mPetsOwn)
      1 -> holder.bind(mPetsAdoption)
      2 -> holder.bind(mPetsMissing)
    }
  }

  /**
   * The count is always 3, even when a list is empty. In that case the page still appears and its
   * carousel receives an empty list.
   */
  override fun getItemCount(): Int = 3

  /**
   * The data is copied into the adapter's own list, so later changes to the caller's list do not
   * show until this is called again. Only page 0 is notified.
   */
  fun setPetsOwn(data: List<Pet>) {
    mPetsOwn.clear()
    mPetsOwn.addAll(data)
    notifyItemChanged(0)
  }

  fun setPetsAdoption(data: List<Pet>) {
    mPetsAdoption.clear()
    mPetsAdoption.addAll(data)
    notifyItemChanged(1)
  }

  fun setPetsMissing(data: List<Pet>) {
    mPetsMissing.clear()
    mPetsMissing.addAll(data)
    notifyItemChanged(2)
  }

  fun setOnPetCarouselActionListener(l: OnPetCarouselActionListener) {
    mListener = l
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The same listener is attached to all three carousels. Events therefore do not identify which
     * page they came from.
     */
    fun bind(pets: List<Pet>) {
      itemView.profilePetCarousel.setPets(pets)
      itemView.profilePetCarousel.setOnPetCarouselActionListener(mListener)
    }
  }
}
