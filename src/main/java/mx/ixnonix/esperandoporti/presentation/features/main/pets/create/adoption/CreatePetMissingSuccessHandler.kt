/*
 * Tells the view that the pet was created, and ignores the returned Pet itself.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class CreatePetMissingSuccessHandler(private val parent: CreatePetMissingResultHandler) :
  (Pet) -> Unit {
  override fun invoke(it: Pet) = parent.presenter.view?.onPetCreated() ?: Unit
}
