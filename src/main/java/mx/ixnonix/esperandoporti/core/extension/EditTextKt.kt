/*
 * Turns EditText's three-callback watcher into one lambda that is fed the full text.
 */
package mx.ixnonix.esperandoporti.core.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls onChanged with the whole text after every change.
 */
fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // s is the whole field content, not just the changed span; a null s would reach the
            // lambda as the string "null".
            onChanged(s.toString())
        }
    })
}
