/*
 * Sets the contract between the missing-pets list screen and its presenter. The Presenter takes
 * user events from the view: search, refresh, paging, filter changes, likes, taps and the per-pet
 * menu actions. The View exposes what the presenter drives: the pet list with its next-page flag,
 * refresh state, placeholder, navigation, clipboard, sharing and delete confirmation.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist

import com.google.android.gms.maps.model.LatLng

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged

interface MissingListContract {

    interface Presenter : BaseFragPresenter<View>, OnPetFilterChanged {
        fun onShowPlaceHolder(status: Boolean)
        fun onActionSearch()
        fun onSearchTextChanged(text: String)
        fun onRefresh()
        fun onLikeTapped(pet: Pet)
        fun onPetTapped(pet: Pet)
        fun onNextPage()
        fun checkPointDialog()
        fun onRewardShare()
        fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType)
        /**
         * The Unit parameter carries no data, so only the call itself matters.
         */
        fun onPetDeleteConfirm(unit: Unit)
        fun onPetDeleteTapped(pet: Pet)
        fun onPetCopyLinkTapped(pet: Pet)
        fun onPetEditTapped(pet: Pet)
    }

    interface View : BaseView, OnFailure {
        fun onIMESearch()
        fun clearPets()
        fun goToPetDetails(idPet: Int, isMyPet: Boolean)
        fun setRefreshing(isRefreshing: Boolean)
        fun showPlaceHolder(status: Boolean)
        /**
         * The return type is nullable, so callers must handle an address with no coordinates.
         */
        fun getCoordinatesForCity(address: String): LatLng?
        fun setPets(pets: List<Pet>, hasNextPage: Boolean)
        fun clearFilters()
        fun goToUpdatePet(pet: Pet)
        fun removePet(petId: Int)
        fun copyToClipboard(data: String)
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        fun showConfirmDelete()
    }
}
