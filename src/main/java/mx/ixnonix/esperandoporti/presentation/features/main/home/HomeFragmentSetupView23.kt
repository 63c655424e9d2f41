/*
 * Adapts the presenter into a two-argument callback that passes the Trees item and the chosen
 * TreesOptions, in that order, unchanged to onTreesOptionTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesOptions

internal class HomeFragmentSetupView23(private val presenter: HomeContract.Presenter) : Function2<Trees, TreesOptions, Unit> {
  override fun invoke(p1: Trees, p2: TreesOptions) = presenter.onTreesOptionTapped(p1, p2)
}
