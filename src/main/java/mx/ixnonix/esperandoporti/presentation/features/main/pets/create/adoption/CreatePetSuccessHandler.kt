/*
 * Tells the view the pet was created, and ignores the Pet value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class CreatePetSuccessHandler(private val parent: CreatePetResultHandler) :
  (Pet) -> Unit {
  override fun invoke(pet: Pet) = parent.presenter.view?.onPetCreated() ?: Unit
}
