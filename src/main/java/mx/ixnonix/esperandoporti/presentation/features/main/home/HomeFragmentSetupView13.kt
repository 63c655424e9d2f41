/*
 * Adapts the presenter into a two-argument callback that passes the pet and its PetShareType, in
 * that order, unchanged to onPetShareTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.core.platform.ShareHelper.PetShareType
import mx.ixnonix.esperandoporti.data.models.Pet

internal class HomeFragmentSetupView13(private val presenter: HomeContract.Presenter) : Function2<Pet, PetShareType, Unit> {
  override fun invoke(p1: Pet, p2: PetShareType) = presenter.onPetShareTapped(p1, p2)
}
