/*
 * Supplies the navigation directions for the menu screen. Local actions wrap a single action id in
 * ActionOnlyNavDirections, which carries no arguments. Global actions are delegated to
 * NavGraphMenuDirections.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.NavGraphMenuDirections
import mx.ixnonix.esperandoporti.R

class MenuFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new directions object that holds only the action id.
         */
        fun actionMenuFragmentToHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_historyFragment)

        fun actionMenuFragmentToContactFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_contactFragment)

        fun actionMenuFragmentToAboutUsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutUsFragment)

        fun actionMenuFragmentToConfigurationsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_configurationsFragment)

        fun actionMenuFragmentToNavGraphProfile(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_nav_graph_profile)

        /**
         * The global login, blog and trees actions are forwarded, so callers can reach them
         * through this class as well.
         */
        fun actionGlobalNavGraphLogin(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphLogin()

        fun actionGlobalNavGraphBlog(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphBlog()

        fun actionGlobalNavGraphTrees(): NavDirections = NavGraphMenuDirections.actionGlobalNavGraphTrees()
    }
}
