/*
 * Exposes three global menu-graph navigation actions as companion factories; each call forwards to
 * NavGraphMenuDirections, and the private constructor prevents instances of the holder.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMenuDirections

class ContactFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavGraphLogin(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphLogin()

    fun actionGlobalNavGraphBlog(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphBlog()

    fun actionGlobalNavGraphTrees(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphTrees()
  }
}
