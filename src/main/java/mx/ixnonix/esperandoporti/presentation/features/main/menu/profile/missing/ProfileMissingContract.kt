/*
 * Declares the presenter and view pair for a profile list of pets. The presenter receives data
 * requests and user actions on a single pet: tap, edit, share, copy link, delete, delete
 * confirmation and mark as adopted. The view receives the list, clipboard text, details and
 * options displays, navigation to create or update, sharing and adopted-button state.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.Pet

interface ProfileMissingContract {

    interface Presenter : BasePresenter<View> {
        fun onDeleteConfirm(unit: Unit)
        fun requestData()
        fun onPetTapped(pet: Pet)
        fun onEditTapped(pet: Pet)
        /**
         * The share type goes unchanged to the view's sharePetAdoption together with the data
         * string.
         */
        fun onShareTapped(pet: Pet, tp: ShareHelper.PetShareType)
        fun onCopyLinkTapped(pet: Pet)
        fun onDeleteTapped(pet: Pet)
        fun onMarkAsAdoptedTapped(pet: Pet)
    }

    interface View : BaseView, OnFailure, Progressable {
        fun setPetList(dataList: List<Pet>)
        fun copyToClipboard(data: String)
        fun showPetDetails(pet: Pet)
        fun showPetOptions(pet: Pet)
        fun deletePetConfirmation()
        fun goToCreatePet()
        fun goToUpdatePet(pet: Pet)
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        /**
         * This method and enablePetAdoptedBtn together switch the adopted button's state.
         */
        fun disablePetAdoptedBtn()
        fun enablePetAdoptedBtn()
    }
}
