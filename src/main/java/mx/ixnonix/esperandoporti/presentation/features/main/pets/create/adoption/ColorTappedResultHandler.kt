/*
 * Routes a color lookup result through Either.either: the Failure side goes to
 * ColorTappedFailureHandler and the color list to ColorTappedSuccessHandler, both built around
 * this handler to reach the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class ColorTappedResultHandler(internal val presenter: PetCreatePresenter) :
  (Either<Failure, List<Pet.Color>>) -> Unit {
  override fun invoke(it: Either<Failure, List<Pet.Color>>) {
    it.either(
      ColorTappedFailureHandler(this),
      ColorTappedSuccessHandler(this)
    )
  }
}
