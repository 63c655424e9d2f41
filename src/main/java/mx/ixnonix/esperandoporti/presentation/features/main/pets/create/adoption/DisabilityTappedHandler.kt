/*
 * Splits the disability lookup result into a failure branch and a success branch, giving each
 * branch handler this object so both reach the same presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class DisabilityTappedHandler(
    internal val presenter: PetCreatePresenter
) : (Either<Failure, List<Pet.Disability>>) -> Unit {
    
    override fun invoke(it: Either<Failure, List<Pet.Disability>>) {
        // New branch handlers are built for each result, and they hold nothing but this
        // back-reference.
        it.either(
            DisabilityTappedFailureHandler(this),
            DisabilityTappedSuccessHandler(this)
        )
    }
}
