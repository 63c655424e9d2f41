/*
 * Adapts the presenter into a two-argument callback that passes the SuccessPost and the chosen
 * SuccessOptions, in that order, unchanged to onSuccessOptionTapped, holding no state of its own.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessOptions

internal class HomeFragmentSetupView4(private val presenter: HomeContract.Presenter) : Function2<SuccessPost, SuccessOptions, Unit> {
  override fun invoke(p1: SuccessPost, p2: SuccessOptions) = presenter.onSuccessOptionTapped(p1, p2)
}
