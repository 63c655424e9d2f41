/*
 * Declares a callback that shows a simple error given an Int message.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface DisplayError {
    fun showSimpleError(message: Int)
}
