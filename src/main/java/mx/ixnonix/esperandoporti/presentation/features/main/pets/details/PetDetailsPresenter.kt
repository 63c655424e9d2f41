/*
 * Runs a pet detail screen. It loads one pet through a use case and sends its fields to the view,
 * then handles adoption requests, cancellations, sharing and a share reward. initArguments stores
 * the id and ownership flag and starts the first load. Later actions reuse that stored id and the
 * request cached by the last successful load. Adoption and cancellation both reload the details on
 * success, so the view shows the new request status. The view reference is nullable and is cleared
 * in onDestroy, so results that arrive later update nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.data.models.PetCancelRequest
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase

class PetDetailsPresenter @Inject constructor(
    private val petDetailsUseCase: PetDetailsUseCase,
    private val petAdoptionRequestUseCase: AdoptionRequestUseCase,
    private val petAdoptionCancelRequestUseCase: AdoptionCancelRequestUseCase,
    private val reward: CreateUserReward,
    private val appDialogHelper: AppDialogHelper
) : PetDetailsContract.Presenter {

    override var view: PetDetailsContract.View? = null
    private var mPet: Pet? = null
    /**
     * Stays 0 until initArguments sets it, so a load before that asks for id 0.
     */
    private var petId: Int = 0
    private var requestOfUser: Pet.RequestOfUser? = null
    /**
     * Holds the reward from onRewardShare until checkPointDialog shows it once and clears it.
     */
    private var rewardAction: UserRewardAction? = null
    /**
     * Blocks a second reward call while one is in flight. The callback resets it before routing,
     * so it is reset on both success and failure.
     */
    private var isSendingReward = false
    private var isMyPet = false

    override fun attach(view: PetDetailsContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun initArguments(petId: Int, isMyPet: Boolean) {
        this.petId = petId
        this.isMyPet = isMyPet
        // The load runs here so petId and isMyPet are already set when the request goes out.
        getPetDetails()
    }

    override fun onDestroy() {
        view = null
    }

    override fun checkPointDialog() {
        this.rewardAction?.let {
            appDialogHelper.showRewardSuccessDialog(it)
            this.rewardAction = null
        }
    }

    override fun getPetDetails() {
        view?.showProgress(true)
        petDetailsUseCase.invoke(petId) { result ->
            view?.showProgress(false)
            // Progress is hidden before either routes the result, so it is hidden on both
            // outcomes.
            result.either(::handleGetPetFailure, ::handleGetPetSuccess)
        }
    }

    private fun handleGetPetSuccess(pet: Pet) {
        mPet = pet
        // Cached so onRequestCancelTapped has the request id to cancel and isRequestPet can read
        // its status.
        requestOfUser = pet.request_of_user
        view?.setPetInfo(
            pet.name, pet.species?.name, pet.gender, pet.age, pet.description, pet.color?.color,
            pet.breed?.name, pet.disability?.name, pet.sterilized, Pet.getSizeInt(pet.size),
            pet.images ?: emptyList(), pet.hasRequest, pet, isMyPet,
            isRequestPet()
        )
    }

    override fun onRewardShare() {
        if (isSendingReward)
            return
        isSendingReward = true
        // The success handler only stores the result; the dialog appears on the next
        // checkPointDialog call.
        reward.invoke("EPT_RRSS") {
            isSendingReward = false
            it.either(::handleCreateRewardFailure, ::handleCreateRewardSuccess)
        }
    }

    private fun handleCreateRewardSuccess(response: UserRewardAction): UserRewardAction {
        rewardAction = response
        return response
    }

    private fun handleCreateRewardFailure(failure: Failure) {
        view?.handleFailure(failure)
    }

    // True only while the user's adoption request is still pending
    private fun isRequestPet() = requestOfUser?.status.let {
        // A missing request or a null status falls to else and yields false, the same as
        // "cancelled".
        when (it) {
            "pending" -> true
            "cancelled" -> false
            else -> false
        }
    }

    override fun onRequestTapped() {
        view?.showProgress(true)
        petAdoptionRequestUseCase.invoke(PetAdoptRequest(petId)) { result ->
            view?.showProgress(false)
            result.either(::handleAdoptionFailure, ::handleAdoptionSuccess)
        }
    }

    private fun handleAdoptionSuccess(success: Boolean) {
        getPetDetails()
        view?.showAdoptResponse(success)
        // The button is disabled right away, while the reload started above refreshes the pet
        // info.
        view?.enableAdoptionRequest(false)
    }

    override fun onAdoptDialogPositive(unit: Unit) {
        view?.enableAdoptionRequest(false)
    }

    private fun handleAdoptionFailure(failure: Failure) {
        view?.handleFailure(failure)
    }

    override fun onRequestCancelTapped() {
        view?.showProgress(true)
        requestOfUser?.apply {
            // The cancel is keyed by the request's own id, not by petId.
            petAdoptionCancelRequestUseCase.invoke(id) { result ->
                view?.showProgress(false)
                result.either(::handleAdoptionFailure, ::handleCancelAdoptionSuccess)
            }
        }
    }

    override fun onPetShareTapped() {
        // Nothing is shared until a load has succeeded and set mPet.
        mPet?.let { view?.sharePet(it) }
    }

    private fun handleCancelAdoptionSuccess(success: PetCancelRequest) {
        // Reloads so the cached request and the pending flag reflect the cancellation.
        getPetDetails()
    }

    private fun handleGetPetFailure(failure: Failure) {
        view?.handleFailure(failure)
    }
}
