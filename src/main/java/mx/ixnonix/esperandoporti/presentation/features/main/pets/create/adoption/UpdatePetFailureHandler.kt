/*
 * Forwards a failure from saving the pet to the presenter's view, after the uploading dialog has
 * been hidden.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class UpdatePetFailureHandler(
    private val handler: UpdatePetHandler
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        handler.presenter.view?.handleFailure(failure)
    }
}
