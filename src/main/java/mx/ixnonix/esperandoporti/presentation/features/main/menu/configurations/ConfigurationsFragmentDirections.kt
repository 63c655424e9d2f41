package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations

import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.NavGraphMenuDirections

/**
 * Private constructor: only the companion's functions are meant to be used, each forwarding to the
 * menu graph's global actions.
 */
class ConfigurationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavGraphLogin(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphLogin()

    fun actionGlobalNavGraphBlog(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphBlog()

    fun actionGlobalNavGraphTrees(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphTrees()
  }
}
