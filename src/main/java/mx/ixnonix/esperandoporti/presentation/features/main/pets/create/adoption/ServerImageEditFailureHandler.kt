/*
 * Forwards a failure from getting the server image's editable Uri to the presenter's view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class ServerImageEditFailureHandler(
    private val handler: ServerImageEditHandler
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        handler.presenter.view?.handleFailure(it)
    }
}
