/*
 * Drives the urgent-case pet details screen. It loads a pet by id, sends an adoption request, and
 * earns and shows a share reward, passing each result or failure back to the attached view. attach
 * sets the view and onDestroy clears it. Every callback reaches the view through a null-safe call,
 * so results that arrive after onDestroy are dropped. initArguments must run first, since it
 * stores the pet id that loading and adoption use.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase

class UrgentCasesDetailsPresenter @Inject constructor(
    private val petDetailsUseCase: PetDetailsUseCase,
    private val petAdoptionRequestUseCase: AdoptionRequestUseCase,
    private val reward: CreateUserReward,
    private val appDialogHelper: AppDialogHelper
) : UrgentCasesDetailsContract.Presenter {

    override var view: UrgentCasesDetailsContract.View? = null
    /**
     * Set only by a successful detail load; until then onSharePetTapped does nothing.
     */
    private var mPet: Pet? = null
    private var rewardAction: UserRewardAction? = null
    /**
     * Stops a second tap from starting another reward call while one is pending. It is reset when
     * the callback runs, on success or failure.
     */
    private var isSendingReward = false
    private var petId: Int = 0

    override fun attach(view: UrgentCasesDetailsContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun initArguments(petId: Int) {
        this.petId = petId
        getUrgentCasesDetails()
    }

    override fun onDestroy() {
        this.view = null
    }

    override fun getUrgentCasesDetails() {
        petDetailsUseCase.invoke(this.petId) {
            it.either({ failure -> view?.handleFailure(failure) }) {
                mPet = it
                view?.setPetInfo(it)
            }
        }
    }

    override fun onRequestTapped() {
        petAdoptionRequestUseCase(PetAdoptRequest(this.petId)) {
            it.either({ failure -> view?.handleFailure(failure) }) {
                view?.showUrgentCasesResponse(it)
                // After a successful request, the request control is disabled so the same request
                // is not sent again.
                view?.enableUrgentCasesRequest(false)
            }
        }
    }


    override fun checkPointDialog() {
        rewardAction?.let {
            rewardAction?.let { rewardAction -> appDialogHelper.showRewardSuccessDialog(rewardAction) }
            // Cleared after showing, so each earned reward's dialog appears only once.
            rewardAction = null
        }
    }

    override fun onRewardShare() {
        if (!isSendingReward) {
            isSendingReward = true

            reward("EPT_RRSS") { result ->
                isSendingReward = false

                result.either({ failure -> view?.handleFailure(failure) }) { action ->
                    rewardAction = action
                    action
                }
            }
        }
    }

    override fun onAdoptDialogPositive(unit: Unit) {

    }

    override fun onUrgentCasesDialogPositive(unit: Unit) {
        view?.enableUrgentCasesRequest(false)
    }

    override fun converISO8601(date: String): Date? {
        val timezone = TimeZone.getTimeZone("UTC")
        // Only the leading year-month-day text is read, in UTC, so a full ISO 8601 timestamp gives
        // midnight UTC of its day.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd")
        format.timeZone = timezone

        try {
            return format.parse(date)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        // Reached when parsing fails, so a malformed string yields null.
        return null

    }

    override fun onSharePetTapped() {
        mPet?.let {
            view?.sharePet(it)
        }
    }


}
