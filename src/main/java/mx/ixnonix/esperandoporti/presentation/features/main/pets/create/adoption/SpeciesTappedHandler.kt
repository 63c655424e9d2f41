/*
 * Routes the species lookup result that a tap triggers: a Failure goes to the view through the
 * failure handler, and a species list goes to the success handler.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class SpeciesTappedHandler(
    internal val presenter: PetCreatePresenter
) : (Either<Failure, List<Pet.Species>>) -> Unit {
    
    override fun invoke(it: Either<Failure, List<Pet.Species>>) {
        it.either(
            SpeciesTappedFailureHandler(this),
            SpeciesTappedSuccessHandler(this)
        )
    }
}
