/*
 * Adds default navigation on top of a FragmentManager that the implementer supplies. setFragment
 * replaces the fragment without recording history. addFragment stacks a fragment over the current
 * one with a back-stack entry. replaceFragment swaps out the top entry for a new one.
 */
package mx.ixnonix.esperandoporti.core.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FragmentNavigation {
    val fragmentManager: FragmentManager

    fun popFragment() {
        fragmentManager.popBackStack()
    }

    fun clearAllFragments() {
        // With a null name and POP_BACK_STACK_INCLUSIVE, every back-stack entry is popped.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun setFragment(resId: Int, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
                .replace(resId, fragment, tag)
                .commit()
    }

    fun addFragment(resId: Int, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
                .add(resId, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }

    fun replaceFragment(resId: Int, fragment: Fragment, tag: String) {
        // The pop is queued before the following commit, so the new fragment takes the popped
        // entry's place in history instead of stacking above it.
        fragmentManager.popBackStack()
        fragmentManager.beginTransaction()
                .replace(resId, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }
}
