/*
 * Declares what the urgent case list page shows and which presenter calls the user's actions
 * trigger. onNextPage asks for more pets. The view has separate calls for setting, adding and
 * clearing pets, and for clearing filters and toggling a placeholder.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged

/**
 * Contract between the urgent case list page and its presenter; the toolbar filters talk to the
 * presenter directly.
 */
interface UrgentCasesListContract {

    interface View : BaseView {
        fun setPets(pets: List<Pet>)
        fun addPets(pets: List<Pet>)
        fun clearPets()
        fun clearFilters()
        fun showPlaceholder(show: Boolean)
        fun goToPetDetails(idPet: Int)
        /**
         * data is a String handed over together with the chosen ShareHelper.PetShareType.
         */
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        fun copyToClipboard(pet: Pet)
    }

    interface Presenter : BasePresenter<View>, OnPetFilterChanged {
        fun onCreateView()
        fun onNextPage()
        fun onLikeTapped(pet: Pet)
        fun onPetTapped(pet: Pet)
        fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType)
        fun onPetCopyLinkTapped(pet: Pet)
        /**
         * All parameters default to null, so callers pass only the ones they have.
         */
        fun onActionSearch(text: String? = null, species: Int? = null, breed: Int? = null, disability: Int? = null, color: Int? = null)
        fun onSearchTextChanged(text: String)
    }
}
