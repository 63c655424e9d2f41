/*
 * Declares a callback that shows or hides progress according to a flag.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface Progressable {
    fun showProgress(show: Boolean)
}
