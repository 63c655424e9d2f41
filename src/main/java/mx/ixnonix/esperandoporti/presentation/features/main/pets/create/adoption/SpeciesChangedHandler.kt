/*
 * Routes the breed list fetched after a species change: a Failure goes to the failure handler and
 * a list to the success handler, both through this object.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class SpeciesChangedHandler(
    internal val presenter: PetCreatePresenter
) : (Either<Failure, List<Pet.Breed>>) -> Unit {
    
    override fun invoke(it: Either<Failure, List<Pet.Breed>>) {
        it.either(
            SpeciesChangedFailureHandler(this),
            SpeciesChangedSuccessHandler(this)
        )
    }
}
