/*
 * Forwards a failure from loading species after a tap to the presenter's view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class SpeciesTappedFailureHandler(
    private val handler: SpeciesTappedHandler
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        handler.presenter.view?.handleFailure(it)
    }
}
