/*
 * Pairs an Android Context with a Places value in one data class.
 */
package mx.ixnonix.esperandoporti.data.models

import android.content.Context

data class BitmapRequest(val context: Context, val places: Places)
