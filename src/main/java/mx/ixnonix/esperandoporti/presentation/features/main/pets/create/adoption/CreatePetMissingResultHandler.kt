/*
 * Handles the result of this pet creation path by sending the Failure side and the created Pet to
 * their own handlers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class CreatePetMissingResultHandler(internal val presenter: PetCreatePresenter) :
  (Either<Failure, Pet>) -> Unit {
  override fun invoke(it: Either<Failure, Pet>) {
    // The uploading dialog is hidden before branching, so it closes on both failure and success.
    presenter.view?.showUploadingDialog(false)
    it.either(
      CreatePetMissingFailureHandler(this),
      CreatePetMissingSuccessHandler(this))
  }
}
