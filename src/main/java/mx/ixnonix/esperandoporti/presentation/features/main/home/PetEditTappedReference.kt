/*
 * Forwards each Pet passed to this function value to the presenter's edit handler.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Pet

internal class PetEditTappedReference(private val presenter: HomeContract.Presenter) : Function1<Pet, Unit> {
  override fun invoke(p1: Pet) = presenter.onPetEditTapped(p1)
}
