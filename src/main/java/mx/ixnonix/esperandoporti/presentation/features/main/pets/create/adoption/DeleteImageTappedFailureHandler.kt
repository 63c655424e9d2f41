/*
 * Passes an image deletion failure to the presenter's view, and skips this when no view is
 * attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class DeleteImageTappedFailureHandler(private val parent: DeleteImageTappedResultHandler) :
  (Failure) -> Unit {
  override fun invoke(it: Failure) = parent.presenter.view?.handleFailure(it) ?: Unit
}
