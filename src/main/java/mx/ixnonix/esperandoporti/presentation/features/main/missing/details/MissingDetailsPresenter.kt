/*
 * Drives the missing-pet details screen: initArguments stores the pet id and ownership flag and
 * loads the pet, whose fields are pushed to the attached view and cached in pet. The find request,
 * share and found-report actions depend on that cached pet. Reward sharing stores its result in
 * rewardAction, which checkPointDialog later shows and clears. Because view is nullable, callbacks
 * that arrive after onDestroy reach no screen.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase

class MissingDetailsPresenter @Inject constructor(
  private val petDetailsUseCase: PetDetailsUseCase,
  private val missingFindRequestUseCase: MissingFindRequestUseCase,
  private val markFoundMyPetUseCase: MarkFoundMyPetUseCase,
  private val reward: CreateUserReward,
  private val appDialogHelper: AppDialogHelper
) : MissingDetailsContract.Presenter {

  override var view: MissingDetailsContract.View? = null
  private var petId: Int = 0
  private var isMyPet: Boolean = false
  private var pet: Pet? = null
  /**
   * Lets only one reward call run at a time; it is reset when the callback arrives, whether it
   * failed or succeeded.
   */
  private var isSendingReward: Boolean = false
  private var rewardAction: UserRewardAction? = null


  fun isRequestPet(): Boolean {
    // True only when the loaded pet's status is exactly "find"; false while no pet has loaded.
    return pet?.status == "find"
  }

  override fun onCreate() {
    view?.setupView()
  }

  override fun attach(view: MissingDetailsContract.View) {
    this.view = view
  }

  override fun onDestroy() {
    view = null
  }

  override fun initArguments(petId: Int, isMyPet: Boolean) {
    this.petId = petId
    this.isMyPet = isMyPet
    // Loading starts here, so a view attached later misses the progress and result updates.
    getMissingDetails()
  }

  override fun getMissingDetails() {
    view?.showProgress(true)
    petDetailsUseCase.invoke(petId) { result ->
      view?.showProgress(false)
      result.either({ failure ->
        view?.handleFailure(failure)
      }, { successResult ->
        pet = successResult
        successResult.apply {
          view?.setPetInfo(
            name,
            species?.name,
            gender,
            age,
            description,
            color?.color,
            breed?.name,
            disability?.name,
            sterilized,
            Pet.getSizeInt(size),
            images?.toMutableList() ?: mutableListOf(),
            hasRequest,
            this,
            this@MissingDetailsPresenter.isMyPet,
            isRequestPet(),
            has_found_report
          )
        }
      })
    }
  }

  override fun onRewardShare() {
    if (isSendingReward) return
    isSendingReward = true
    reward.invoke("EPT_RRSS") { result ->
      isSendingReward = false
      result.either({ error ->
        view?.handleFailure(error)
      }, { successResult ->
        rewardAction = successResult
        successResult
      })
    }
  }

  override fun checkPointDialog() {
    // Clearing the action after showing it means each stored reward produces at most one dialog.
    if(rewardAction != null) {
      appDialogHelper.showRewardSuccessDialog(rewardAction!!)
      rewardAction = null
    }
  }

  override fun onRequestTapped() {
    view?.showProgress(true)
    // Only the first loss report is used; with no report, no request is sent.
    pet?.loss_report?.getOrNull(0)?.id?.let { reportId ->
      missingFindRequestUseCase.invoke(reportId) { result ->
        view?.showProgress(false)
        result.either({ failure -> view?.handleFailure(failure) }, { success ->
          getMissingDetails()
          view?.showMissingResponse(false)
        })
      }
    }
  }

  override fun onSharePetTapped() {
    val actualPet = pet ?: return
    view?.sharePet(actualPet)
  }

  override fun onMissingDialogPositive(unit: Unit?) {
    view?.enableMissingRequest(false)
  }

  override fun createFoundReport() {
    if(pet == null) return
    view?.showProgress(true)
    markFoundMyPetUseCase.invoke(pet?.id!!) { result ->
      view?.showProgress(false)
      result.either({ error ->
        view?.handleFailure(error)
      }, { successResult ->
        pet?.status = successResult.status
        view?.refreshStatusPet(pet?.status == "closed")
      })
    }
  }


}
