/*
 * Forwards a failure from loading breeds after a species change to the presenter's view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class SpeciesChangedFailureHandler(
    private val handler: SpeciesChangedHandler
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        handler.presenter.view?.handleFailure(it)
    }
}
