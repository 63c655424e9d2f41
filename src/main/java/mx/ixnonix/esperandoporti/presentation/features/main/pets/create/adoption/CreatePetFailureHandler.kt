/*
 * Hands a pet creation failure to the presenter's view for display, and skips this when no view is
 * attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class CreatePetFailureHandler(private val parent: CreatePetResultHandler) :
  (Failure) -> Unit {
  override fun invoke(failure: Failure) = parent.presenter.view?.handleFailure(failure) ?: Unit
}
