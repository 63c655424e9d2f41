/*
 * Hands a failure from this pet creation path to the presenter's view, and does nothing when no
 * view is attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure

internal class CreatePetMissingFailureHandler(private val parent: CreatePetMissingResultHandler) :
  (Failure) -> Unit {
  override fun invoke(it: Failure) = parent.presenter.view?.handleFailure(it) ?: Unit
}
