package mx.ixnonix.esperandoporti.presentation.features.customview.custombadge

/**
 * Told the count a badge shows.
 */
interface OnBadgeViewChanged {
    fun onGetCount(count: Int)
}
