/*
 * Callback that receives the adapter position of a media cell the user closed.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.mediaband

interface OnItemRemovedListener {
    fun onItemRemoved(position: Int)
}
