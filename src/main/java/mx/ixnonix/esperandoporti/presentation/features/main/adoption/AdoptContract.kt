/*
 * Defines the two sides of the adoption screen. Presenter takes user actions such as refresh,
 * paging, likes, per-pet menu choices, search, filter changes and the add button. View holds the
 * operations the presenter calls on the screen: list updates, navigation, sharing, clipboard,
 * progress and dialogs. Both extend shared base interfaces.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.Filter
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged

interface AdoptContract {

    /**
     * Filter changes come in through the inherited OnPetFilterChanged.
     */
    interface Presenter : BaseFragPresenter<View>, OnPetFilterChanged {
        fun onRefresh()
        fun onNextPage()
        fun onLikeTapped(pet: Pet)
        fun onPetTapped(pet: Pet)
        fun onPetDeleteTapped(pet: Pet)
        fun onPetEditTapped(pet: Pet)
        fun onPetDeleteConfirm(unit: Unit)
        fun onPetCopyLinkTapped(pet: Pet)
        fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType)
        fun onAddPetTapped()
        /**
         * The search text can be left out, in which case it is null.
         */
        fun onActionSearch(text: String? = null)
        fun onSearchTextChanged(text: String)
        fun onRewardShare()
        fun checkPointDialog()
    }

    interface View: BaseView, OnFailure {
        fun setRefreshing(isRefreshing: Boolean)
        /**
         * Matches the adapter's setPets, which replaces the list and turns the loader row on or
         * off.
         */
        fun setPets(pets: List<Pet>, hasNextPage: Boolean)
        /**
         * Matches the adapter's addPets, which only appends and leaves the paging state alone.
         */
        fun addPets(pets: List<Pet>)
        fun clearPets()
        fun clearFilters()
        /**
         * Takes the pet's id and ownership flag rather than the Pet object.
         */
        fun goToPetDetails(petId: Int, isMyPet: Boolean)
        fun removePet(petId: Int)
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        fun setAllFilters(filters: List<Filter>)
        fun copyToClipboard(data: String)
        fun showProgress(status: Boolean)
        fun showConfirmDelete()
        fun goToAddPet()
        fun goToUpdatePet(pet: Pet)
    }
}
