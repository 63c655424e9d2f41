package mx.ixnonix.esperandoporti.core.presentation

import mx.ixnonix.esperandoporti.core.exception.Failure

/**
 * The failure may be null, so implementations must accept that.
 */
interface OnFailure {

    fun handleFailure(failure: Failure?)

}
