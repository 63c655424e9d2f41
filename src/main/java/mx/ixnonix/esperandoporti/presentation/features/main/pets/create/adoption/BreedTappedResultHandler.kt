/*
 * Routes a breed lookup result to one of two handlers through Either.either: the Failure side goes
 * to BreedTappedFailureHandler and the breed list to BreedTappedSuccessHandler, both built around
 * this handler so they can reach the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class BreedTappedResultHandler(internal val presenter: PetCreatePresenter) :
  (Either<Failure, List<Pet.Breed>>) -> Unit {
  override fun invoke(it: Either<Failure, List<Pet.Breed>>) {
    it.either(
      BreedTappedFailureHandler(this),
      BreedTappedSuccessHandler(this)
    )
  }
}
