/*
 * Exposes the presenter's copy-link handler as a function value that forwards each tapped Pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Pet

internal class PetCopyLinkTappedReference(private val presenter: HomeContract.Presenter) : Function1<Pet, Unit> {
  override fun invoke(p1: Pet) = presenter.onPetCopyLinkTapped(p1)
}
