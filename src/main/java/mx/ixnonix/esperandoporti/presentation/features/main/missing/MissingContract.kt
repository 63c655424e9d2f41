/*
 * Defines the view–presenter contract for the missing-pets screen. The View takes list changes,
 * progress and placeholder state, and navigation or share requests. The Presenter takes user
 * events, a search and pet filter changes through OnPetFilterChanged. A fragment implements View
 * and hands itself to the Presenter through BasePresenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing

import kotlin.Unit

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged

interface MissingContract {

    interface View : BaseView {
        fun setPets(pets: List<Pet>)
        fun addPets(pets: List<Pet>)
        fun clearPets()
        /**
         * Removal is keyed by pet id, not by the Pet object.
         */
        fun removePet(petId: Int)
        fun showPlaceHolder(status: Boolean)
        fun showProgress(status: Boolean)
        fun showConfirmDelete()
        fun sharePetAdoption(data: String)
        fun copyToClipboard(data: String)
        fun goToUpdatePet(pet: Pet)
        fun goToPetDetails(idPet: Int)
        fun navToCreateMissingPet()
        fun clearFilters()

    }

    interface Presenter :
        BasePresenter<View>,
        OnPetFilterChanged {
        fun onCreateView()
        /**
         * The Unit parameter carries no data, so only the call itself marks the event.
         */
        fun onLoadNextPage(unit: Unit)
        fun onShowPlaceHolder(status: Boolean)
        fun onPetDeleteTapped(pet: Pet)
        fun onPetDeleteConfirm(unit: Unit)
        fun onPetShareTapped(pet: Pet)
        fun onPetCopyLinkTapped(pet: Pet)
        fun onPetTapped(pet: Pet)
        fun onPetEditTapped(pet: Pet)
        fun onLikeTapped(pet: Pet)
        /**
         * Every criterion defaults to null, so callers name only what they set. MissingFragment,
         * for example, passes just text, leaving species, breed, disability and color null.
         */
        fun onActionSearch(
            text: String? = null,
            species: Int? = null,
            breed: Int? = null,
            disability: Int? = null,
            color: Int? = null
        )

        fun onAddFabTapped()
        fun onSearchTextChanged(text: String)
    }
}
