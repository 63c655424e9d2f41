/*
 * Shows one profile tab page: a list of the user's pets and a details card for the chosen pet.
 * onViewCreated passes the constructor's pets to the adapter already on the recycler, and setData
 * can later swap the list in. showPetDetails fills the card and wires its buttons. showPetOptions
 * sends popup menu choices to the constructor callbacks. Widgets are reached through synthetic
 * accessors from the fragment's layout.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import kotlinx.android.synthetic.main.fragment_profile_page_adoption.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetGalleryAdapter

/**
 * Every argument has a default, so the framework can re-create the page; a re-created page starts
 * with no pets and callbacks that do nothing.
 */
class ProfilePagerAdoptionFragment(
    private val petList: List<Pet> = emptyList(),
    private val sharePetCallback: (Pet) -> Unit = {},
    private val copyLinkCallback: (Pet) -> Unit = {},
    private val editPetCallback: (Pet) -> Unit = {},
    private val deletePetCallback: (Pet) -> Unit = {},
    private val markAsAdoptedCallback: (Pet) -> Unit = {}
) : BaseFragment() {

    override fun layoutId(): Int = R.layout.fragment_profile_page_adoption

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast gives null when the recycler is missing or its adapter is another type.
        // The list then goes nowhere, because no adapter is created here.
        val adoptionsAdapter =
            profileAdoptTabRecycler?.adapter as? ProfileAdoptionsAdapter
        adoptionsAdapter?.setDataList(petList.toMutableList())

    }

    fun setData(data: List<Pet>) {
        // Setting isSelected changes the caller's own Pet object. An empty list uses INVISIBLE
        // rather than GONE, so the card keeps its layout space.
        if (data.isNotEmpty()) {
            data[0].isSelected = true
            profilePetDetailsCard?.visibility = View.VISIBLE
        } else {
            profilePetDetailsCard?.visibility = View.INVISIBLE
        }
        // The adapter is told to redraw every row after the list is replaced, since setDataList
        // alone may not refresh the view.
        if (profileAdoptTabRecycler?.adapter != null) {
            (profileAdoptTabRecycler?.adapter as? ProfileAdoptionsAdapter)?.setDataList(data.toMutableList())
            profileAdoptTabRecycler?.adapter?.notifyDataSetChanged()
        }
    }

    fun showPetDetails(pet: Pet) {
        profilePetDetailsCard?.visibility = View.VISIBLE
        // The listener is replaced on each call, so the menu always acts on the pet shown last.
        pagerAdoptionPetOptions.setOnClickListener {
            showPetOptions(pet)
        }
        // Only pets with status "for_adoption" get a click handler here; other statuses disable
        // the button and clear its listener.
        if (pet.status == "for_adoption") {
            pagerAdoptionPetAdoptedBtn.visibility = View.VISIBLE
            pagerAdoptionPetAdoptedBtn.isEnabled = true
            // A click hides the button and renames it. The new text only shows once a later
            // for_adoption pet sets it visible again. The else branch never touches visibility, so
            // a hidden button stays hidden.
            pagerAdoptionPetAdoptedBtn.setOnClickListener {
                markAsAdoptedCallback(pet)
                pagerAdoptionPetAdoptedBtn.visibility = View.GONE
                pagerAdoptionPetAdoptedBtn.text = "Mascota adoptada"
            }
        } else {
            pagerAdoptionPetAdoptedBtn.isEnabled = false
            pagerAdoptionPetAdoptedBtn.setOnClickListener(null)
        }
        _adoptDetAbout.text = "Acerca de ${pet.name.orEmpty()}"
        adoptDetName.text = pet.name.orEmpty()
        adoptDetSpecies.text = pet.species?.name.orEmpty()
        adoptDetAge.text = pet.age.toString()
        adoptDetDescription.text = pet.description.orEmpty()
        adoptDetColor.text = pet.color?.color.orEmpty()
        adoptDetBreed.text = pet.breed?.name ?: "No sé"
        adoptDetDisability.text = pet.disability?.name ?: "Ninguna"
        adoptDetSterilized.text = if (pet.sterilized == true) "Si" else "No"
        adoptDetSizeSeek.progress = Pet.getSizeInt(pet.size)
        // The plural form is chosen by the age cut to Int, with 0 when age is null. For example,
        // age 3 gives quantity 3, formatted with the breed name and the age.
        adoptDetGenBreedAge.text = resources.getQuantityString(
            R.plurals.adopt_item_pet_species_age,
            pet.age?.toInt() ?: 0,
            pet.breed?.name.orEmpty(),
            pet.age ?: 0
        )
        // Any other gender value leaves whatever drawable an earlier pet set.
        when (pet.gender) {
            "male" -> adoptDetName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_gender_male_unselected,
                0,
                0,
                0
            )
            "female" -> adoptDetName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_gender_female_unselected,
                0,
                0,
                0
            )
        }
        // A fresh gallery adapter is made for each pet, then the indicators are bound so their
        // dots match its image count.
        adoptDetPagerImages.adapter = PetGalleryAdapter(
            context,
            pet.images ?: listOf()
        )
        adoptionGalleryIndicators.setupWithViewPager(adoptDetPagerImages)
    }

    fun showPetOptions(pet: Pet) {
        val popup = PopupMenu(context, pagerAdoptionPetOptions)
        popup.inflate(R.menu.menu_profile_pet_options)

        popup.setOnMenuItemClickListener { item ->
            when (item!!.itemId) {
                R.id.petShare -> sharePetCallback(pet)
                R.id.petCopyLink -> copyLinkCallback(pet)
                R.id.petEdit -> editPetCallback(pet)
                R.id.petDelete -> deletePetCallback(pet)
            }
            true
        }
        popup.show()
    }
}
