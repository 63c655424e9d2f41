/*
 * Turns the presenter's like handler into a Pet-to-Unit function value forwarding each call.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Pet

internal class PetLikeTappedReference(private val presenter: HomeContract.Presenter) : Function1<Pet, Unit> {
  override fun invoke(p1: Pet) = presenter.onPetLikeTapped(p1)
}
