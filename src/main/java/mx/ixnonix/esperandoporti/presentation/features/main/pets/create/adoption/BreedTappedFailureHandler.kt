/*
 * Forwards a failure from the breed lookup to the presenter's current view, and skips the call
 * when no view is attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class BreedTappedFailureHandler(private val parent: BreedTappedResultHandler) :
  (Failure) -> Unit {
  override fun invoke(it: Failure) = parent.presenter.view?.handleFailure(it) ?: Unit
}
