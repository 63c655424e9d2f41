/*
 * Callback a search view uses to report that its search text was cleared.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.searchview

interface OnSearchView {
    fun onResetSearch()
}
