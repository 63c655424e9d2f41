/*
 * Callback reporting a picked list item by its position and text.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

interface OnTextSelected {

    fun onTextItemSelected(pos: Int, text: String)

}
