/*
 * Handles the result of saving the pet by routing a Failure or the saved Pet to the matching
 * handler.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet

internal class UpdatePetHandler(
    internal val presenter: PetCreatePresenter
) : (Either<Failure, Pet>) -> Unit {
    
    override fun invoke(
        it: Either<Failure, Pet>
    ) {
        // Hidden before branching so the dialog closes on both success and failure.
        presenter.view?.showUploadingDialog(
            false
        )
        it.either(
            UpdatePetFailureHandler(this),
            UpdatePetSuccessHandler(this)
        )
    }
}
