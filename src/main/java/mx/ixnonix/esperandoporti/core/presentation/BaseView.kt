/*
 * Requires view setup, keyboard hiding, a device id string and failure handling from OnFailure.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface BaseView: OnFailure {
    fun setupView()

    fun hideKeyboard()

    fun getDeviceId_2(): String
}
