/*
 * Passes a failure from the disability lookup to the presenter's view, and does nothing without a
 * view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class DisabilityTappedFailureHandler(private val parent: DisabilityTappedResultHandler) :
  (Failure) -> Unit {
  override fun invoke(it: Failure) {
    parent.presenter.view?.handleFailure(it) ?: Unit
  }

}
