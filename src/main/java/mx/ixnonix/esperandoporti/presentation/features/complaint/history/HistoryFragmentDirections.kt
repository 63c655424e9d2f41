/*
 * Gives the history screen its navigation actions, each passed straight to the matching global
 * action of the menu navigation graph. The private constructor means only the companion functions
 * can be used.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMenuDirections

class HistoryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavGraphLogin(): NavDirections =
        NavGraphMenuDirections.actionGlobalNavGraphLogin()

    fun actionGlobalNavGraphBlog(): NavDirections =
        NavGraphMenuDirections.actionGlobalNavGraphBlog()

    fun actionGlobalNavGraphTrees(): NavDirections =
        NavGraphMenuDirections.actionGlobalNavGraphTrees()
  }
}
