/*
 * Shows one blocking, untitled progress dialog at a time through a single shared reference.
 * showProgress dismisses any dialog already held before it builds a new one that the user cannot
 * cancel, and hideProgress dismisses it.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import mx.ixnonix.esperandoporti.R

object ProgressHelper {
    private var mDialog: Dialog? = null

    fun showProgress(context: Context) {
        if (mDialog != null) {
            mDialog?.dismiss()
        }
        mDialog = Dialog(context)
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.progress_helper_layout_1)
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.show()
    }

    /**
     * The reference is kept after dismissal, so a later showProgress dismisses it again before
     * replacing it.
     */
    fun hideProgress() {
        mDialog?.dismiss()
    }
}
