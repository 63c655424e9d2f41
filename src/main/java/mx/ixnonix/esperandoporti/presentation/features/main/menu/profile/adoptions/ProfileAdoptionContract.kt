/*
 * Splits the adoptions profile screen into a View that shows data and runs UI commands and a
 * Presenter that handles data requests and user actions. The presenter decides what to do with
 * each pet action and calls back into the View.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfilePagerAdapter

/**
 * Contract between the adoptions profile screen and its presenter; the presenter takes the tapped
 * pets and calls View methods to navigate, show dialogs and set button states.
 */
interface ProfileAdoptionContract {

    /**
     * Besides these members, the View must meet BaseView, OnFailure and Progressable.
     */
    interface View : BaseView, OnFailure, Progressable {
        fun setPetList(dataList: List<Pet>)
        fun goToCreatePet()
        fun goToUpdatePet(pet: Pet)
        fun showPetDetails(pet: Pet)
        fun showPetOptions(pet: Pet)
        fun copyToClipboard(data: String)
        fun deletePetConfirmation()
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        fun goToCreateLostReport()
        fun showDialogReport(pet: Pet, typePet: ShareHelper.PetShareType)
        /**
         * The text and color for the button come from the caller, and disablePetBtn takes the same
         * pair.
         */
        fun enablePetBtn(description: String, color: Int)
        fun disablePetBtn(description: String, color: Int)
        fun showPetAdoptedBtn()
        fun showPetMissingBtn()
        fun refreshChanges()
    }

    /**
     * BasePresenter is parameterised with this contract's View, so the presenter is tied to that
     * View type.
     */
    interface Presenter : BasePresenter<View> {
        fun requestData()
        fun onAddPetTapped()
        fun onPetTapped(pet: Pet)
        fun onEditTapped(pet: Pet)
        fun onDeleteTapped(pet: Pet)
        /**
         * Because it takes a Unit, a reference to this method fits a (Unit) -> Unit function type.
         */
        fun onDeleteConfirm(unit: Unit)
        fun onCopyLinkTapped(pet: Pet)
        fun onShareTapped(pet: Pet, tp: ShareHelper.PetShareType)
        /**
         * Takes the status from ProfilePagerAdapter.ProfileStatusPets.
         */
        fun setStatusPet(statusPet: ProfilePagerAdapter.ProfileStatusPets)
        fun onMarkAsFindTapped(pet: Pet)
        /**
         * Takes the pet id, coordinates and address rather than a Pet, unlike the tap handlers.
         */
        fun setPetLost(petId: Int, lat: Double, lon: Double, address: String)
        fun onMarkAsAdoptedTapped(pet: Pet)
        fun onMarkAsLostTapped(pet: Pet)
        fun showBtns()
    }
}
