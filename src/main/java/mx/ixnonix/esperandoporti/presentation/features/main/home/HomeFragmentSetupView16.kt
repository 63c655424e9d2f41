/*
 * Adapts the presenter into a (Pet) -> Unit callback that passes each pet straight to
 * onPetDeleteTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Pet

internal class HomeFragmentSetupView16(private val presenter: HomeContract.Presenter) : Function1<Pet, Unit> {
  override fun invoke(p1: Pet) = presenter.onPetDeleteTapped(p1)
}
