package mx.ixnonix.esperandoporti.core.extensions

import android.view.View

/**
 * Visible while the condition holds, otherwise gone.
 */
fun View.visibilityIf(condition: () -> Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (condition()) View.VISIBLE else View.GONE
}
