/*
 * Adapts the presenter into a (Places) -> Unit callback that passes each Places value straight to
 * onHomePlaceTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Places

internal class HomeFragmentSetupView17(private val presenter: HomeContract.Presenter) : Function1<Places, Unit> {
  override fun invoke(p1: Places) = presenter.onHomePlaceTapped(p1)
}
