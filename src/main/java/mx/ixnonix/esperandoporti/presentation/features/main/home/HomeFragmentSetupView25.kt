/*
 * Adapts the presenter into a two-argument callback that passes the Blog and the chosen
 * BlogOptions, in that order, unchanged to onBlogOptionsTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions

internal class HomeFragmentSetupView25(private val presenter: HomeContract.Presenter) : Function2<Blog, BlogOptions, Unit> {
  override fun invoke(p1: Blog, p2: BlogOptions) = presenter.onBlogOptionsTapped(p1, p2)
}
