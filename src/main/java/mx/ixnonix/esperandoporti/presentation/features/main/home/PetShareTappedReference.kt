/*
 * Wraps the presenter's share handler as a two-argument function value. It forwards the Pet and
 * the chosen ShareHelper.PetShareType unchanged.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet

internal class PetShareTappedReference(private val presenter: HomeContract.Presenter) : Function2<Pet,
    ShareHelper.PetShareType, Unit> {
  override fun invoke(p1: Pet, p2: ShareHelper.PetShareType) = presenter.onPetShareTapped(p1, p2)
}
