/*
 * Routes an image deletion result to its failure or success handler, carrying page, the position
 * of the deleted image, so the success handler can remove it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either

internal class DeleteImageTappedResultHandler(
  internal val presenter: PetCreatePresenter,
  internal val page: Int
) : (Either<Failure, Unit>) -> Unit {
  override fun invoke(it: Either<Failure, Unit>) {
    it.either(DeleteImageTappedFailureHandler(this),DeleteImageTappedSuccessHandler(this))
  }
}
