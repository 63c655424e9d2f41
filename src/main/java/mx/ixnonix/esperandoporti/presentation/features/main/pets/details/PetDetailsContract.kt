/*
 * Defines the presenter and view for a pet's details screen. The presenter takes a pet id and an
 * ownership flag, loads the details, and handles taps for adoption requests, cancelling, sharing
 * and the adopt dialog. The view shows progress, fills every field in one setPetInfo call, toggles
 * the request action, shares a pet and reports the adopt result.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet

interface PetDetailsContract {
    interface Presenter : BasePresenter<View> {
        /**
         * isMyPet marks a pet that belongs to the user.
         */
        fun initArguments(petId: Int, isMyPet: Boolean)

        fun getPetDetails()

        fun onRequestTapped()
        fun onRequestCancelTapped()

        fun onPetShareTapped()

        fun checkPointDialog()

        /**
         * The Unit parameter gives this method the shape of a (Unit) -> Unit callback, so a dialog
         * can take it as its positive action.
         */
        fun onAdoptDialogPositive(unit: Unit)

        fun onRewardShare()
    }


    interface View : BaseView, OnFailure {

        fun showProgress(show: Boolean)

        /**
         * Text fields arrive already formatted as strings; each may be null, like age, sterilized and
         * size, for unknown values.
         */
        fun setPetInfo(
                name: String?,
                species: String?,
                gender: String?,
                age: Double?,
                description: String?,
                color: String?,
                breed: String?,
                disability: String?,
                sterilized: Boolean?,
                size: Int?,
                images: List<Image>,
                hasRequest: Boolean,
                petStatus: Pet,
                isMyPet: Boolean,
                isRequestOfUser: Boolean
        )

        fun enableAdoptionRequest(enable: Boolean)

        fun sharePet(pet: Pet)


        /**
         * pointsEarned tells the view whether the adoption earned the user points.
         */
        fun showAdoptResponse(pointsEarned: Boolean)
    }
}
