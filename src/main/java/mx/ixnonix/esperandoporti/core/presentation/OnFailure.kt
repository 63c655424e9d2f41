/*
 * Declares a callback that receives a Failure to handle.
 */
package mx.ixnonix.esperandoporti.core.presentation

import mx.ixnonix.esperandoporti.core.exception.Failure

interface OnFailure {

    fun handleFailure(failure: Failure)

}
