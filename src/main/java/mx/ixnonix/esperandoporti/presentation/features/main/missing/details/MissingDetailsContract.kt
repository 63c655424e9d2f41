/*
 * Declares the presenter and view pair for the missing-pet detail screen. The presenter takes user
 * actions and the screen arguments, and the view, which also handles failures through OnFailure,
 * receives pet data, progress, button states and share requests.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import kotlin.Unit

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet

interface MissingDetailsContract {
    interface Presenter: BasePresenter<View> {
        fun getMissingDetails()
        /**
         * Must be called before the details are loaded so the presenter knows which record to
         * fetch and whether it belongs to the user.
         */
        fun initArguments(missingId: Int, isMyPet : Boolean)
        fun onRequestTapped()
        fun createFoundReport()
        fun checkPointDialog()
        fun onSharePetTapped()
        fun onRewardShare()
        fun onMissingDialogPositive(it: Unit?)
    }

    interface View: BaseView, OnFailure {
        fun showProgress(status: Boolean)
        fun setPetInfo(name: String?, species: String?, gender: String?, age : Double?, description: String?, color: String?, breed: String?, disability: String?, neutered:Boolean?, size : Int?, images: MutableList<Image>, hasRequest: Boolean, pet: Pet, isMyPet : Boolean, isLostPet : Boolean, hasFoundResport : Boolean)
        fun refreshStatusPet(isLostPet: Boolean)
        fun showMissingResponse(response: Boolean)
        fun enableMissingRequest(enable : Boolean)
        fun sharePet(pet: Pet)
    }
}
