/*
 * Callback asking its implementer to load the next page of results.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

interface OnNextPageListener {

    fun onNextPage()

}
