/*
 * Handles the result of creating a pet, sending the Failure side and the created Pet to separate
 * handlers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class CreatePetResultHandler(internal val presenter: PetCreatePresenter) :
  (Either<Failure, Pet>) -> Unit {
  override fun invoke(it: Either<Failure, Pet>) {
    // Hiding the uploading dialog first means it closes whichever way the result turns out.
    presenter.view?.showUploadingDialog(false)
    it.either(
      CreatePetFailureHandler(this),
      CreatePetSuccessHandler(this))
  }
}
