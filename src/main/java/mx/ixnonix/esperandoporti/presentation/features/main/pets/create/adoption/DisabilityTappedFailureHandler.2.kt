/*
 * Forwards a failure from the disability lookup to the presenter's view, reached through the
 * owning handler.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class DisabilityTappedFailureHandler(
    private val handler: DisabilityTappedHandler
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        handler.presenter.view?.handleFailure(it)
    }
}
