/*
 * Passes a failure from the color lookup to the presenter's view, and does nothing when no view is
 * attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class ColorTappedFailureHandler(private val parent: ColorTappedResultHandler) :
  (Failure) -> Unit {
  override fun invoke(it: Failure) {
    parent.presenter.view?.handleFailure(it) ?: Unit
  }

}
