/*
 * Defines the two sides of the urgent-case details screen: a presenter that takes a pet id,
 * handles taps and dialog confirmations, and pushes results back to a view that shows the pet,
 * toggles the request action, reports its outcome and shares the pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases

import java.util.Date

import kotlin.Unit

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Pet

interface UrgentCasesDetailsContract {

    interface View : BaseView, OnFailure {
        fun setPetInfo(pet: Pet)
        fun enableUrgentCasesRequest(enable : Boolean)
        fun showUrgentCasesResponse(success : Boolean)
        fun sharePet(pet : Pet)
    }

    interface Presenter : BasePresenter<View> {
        fun initArguments(petId: Int)
        fun onRequestTapped()
        fun checkPointDialog()
        /**
         * The Unit parameter carries no data, so the call itself is the confirmation.
         */
        fun onUrgentCasesDialogPositive(confirmation: Unit)
        fun onAdoptDialogPositive(confirmation: Unit)
        fun getUrgentCasesDetails()
        fun onRewardShare()
        fun onSharePetTapped()
        fun converISO8601(date: String): Date?
    }

}
