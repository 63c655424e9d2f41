/*
 * Adapts the presenter into a two-argument callback that passes the pet and its PetShareType, in
 * that order, unchanged to onPetShareUrgentTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.core.platform.ShareHelper.PetShareType
import mx.ixnonix.esperandoporti.data.models.Pet

internal class HomeFragmentSetupView19(private val presenter: HomeContract.Presenter) : Function2<Pet, PetShareType, Unit> {
  override fun invoke(p1: Pet, p2: PetShareType) = presenter.onPetShareUrgentTapped(p1, p2)
}
