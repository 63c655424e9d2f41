/*
 * Shows snackbars and custom-layout dialogs. The resource-ID dialog overload turns its IDs into
 * strings and hands off to the String overload. showGeneralDialog and showDialogTrees follow the
 * same steps with other layouts. Each dialog inflates its layout, wraps it in an AlertDialog and
 * fills in the title, message and button labels. It then wires each button to run its optional
 * callback and dismiss, hides buttons whose label is null or empty, and shows the dialog. Nothing
 * is kept between calls, so every call builds a new dialog.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar

import kotlinx.android.synthetic.main.dialog_trees.view.*

import mx.ixnonix.esperandoporti.R

object MessageHelper {

    /**
     * The text comes from view.resources.getText, so any styling in the resource is kept; fast
     * true gives LENGTH_SHORT and false gives LENGTH_LONG.
     */
    fun showSnackbar(view: View, resourceId: Int, fast: Boolean = true) {
        val loadingSnackbar =
            Snackbar.make(view, view.resources.getText(resourceId), if (fast) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG)
        loadingSnackbar.show()
    }

    /**
     * Same as the resource overload, but for text built at runtime.
     */
    fun showSnackbar(view: View, message: String, fast: Boolean = true) {
        val loadingSnackbar =
            Snackbar.make(view, message, if (fast) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG)
        loadingSnackbar.show()
    }

    /**
     * Title and message must be valid string IDs, while a null button ID stays null so the String
     * overload hides that button.
     */
    fun showDialog(context: Context, title: Int, message: Int, positiveText: Int?, negativeText: Int?,
                   onDialogPositive: ((Unit) -> Unit)?,
                   onDialogNegative: ((Unit) -> Unit)?

    ) {
        val positiveTextString = positiveText?.let { context.getString(it) }
        val negativeTextString = negativeText?.let { context.getString(it) }
        showDialog(context, context.getString(title), context.getString(message), positiveTextString, negativeTextString,
                onDialogPositive, onDialogNegative)
    }

    fun showDialog(context: Context, title: String, message: String, positiveText: String?, negativeText: String?,
                   onDialogPositive: ((Unit) -> Unit)?,
                   onDialogNegative: ((Unit) -> Unit)?

    ) {

        // The layout must contain the dialogGen* views, because the synthetic accessors below look
        // them up by those IDs.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_general, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
        val actionDialog = dialogBuilder.create()

         // Labels are set even when null; the visibility lines below decide whether each button
         // shows.
         dialogView.dialogGenPositiveBtn.text = positiveText
         dialogView.dialogGenNegativeBtn.text = negativeText

         dialogView.dialogGenTitle.text = title
         dialogView.dialogGenMessage.text = message

        // The callback runs before dismiss, and a null callback still closes the dialog.
        dialogView.dialogGenPositiveBtn.setOnClickListener{
            onDialogPositive?.invoke(Unit)
            actionDialog.dismiss()
        }
        dialogView.dialogGenNegativeBtn.setOnClickListener{
            onDialogNegative?.invoke(Unit)
            actionDialog.dismiss()
        }

        // Visibility depends only on the label, so a labelled button with a null callback still
        // shows and just dismisses; an empty string hides it like null.
        dialogView.dialogGenPositiveBtn.visibility = if(positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialogView.dialogGenNegativeBtn.visibility = if(negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE

        actionDialog.show()

    }
    /**
     * Unlike showDialog, each callback follows its own label in the parameter list, and this one
     * uses the no-icon layout.
     */
    fun showGeneralDialog(context: Context, title: String, message: String, positiveText: String?,
                         onDialogPositive: ((Unit) -> Unit)?, negativeText: String?, onDialogNegative: ((Unit) -> Unit)?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_general_no_icon, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
        val actionDialog = dialogBuilder.create()

        dialogView.dialogGenPositiveBtn.text = positiveText
        dialogView.dialogGenNegativeBtn.text = negativeText
        dialogView.dialogGenTitle.text = title
        dialogView.dialogGenMessage.text = message
        dialogView.dialogGenPositiveBtn.setOnClickListener {
            onDialogPositive?.invoke(Unit)
            actionDialog.dismiss()
        }
        dialogView.dialogGenNegativeBtn.setOnClickListener {
            onDialogNegative?.invoke(Unit)
            actionDialog.dismiss()
        }
        dialogView.dialogGenPositiveBtn.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialogView.dialogGenNegativeBtn.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        actionDialog.show()
    }

    /**
     * Like showDialog but with an icon, plus onDialogTel for taps on the message.
     */
    fun showDialogTrees(context: Context, image: String?, title: String, message: String, positiveText: String?, negativeText: String?,
                   onDialogPositive: ((Unit) -> Unit)?,
                   onDialogNegative: ((Unit) -> Unit)?,
                   onDialogTel: ((Unit) -> Unit)?

    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_trees, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
        val actionDialog = dialogBuilder.create()

        dialogView.dialogGenPositiveBtn.text = positiveText
        dialogView.dialogGenNegativeBtn.text = negativeText

        dialogView.dialogGenTitle.text = title
        dialogView.dialogGenMessage.text = message

        // Tapping the message runs onDialogTel without dismissing, so it can fire more than once.
        dialogView.dialogGenMessage.setOnClickListener{
            onDialogTel?.invoke(Unit)
        }

        // Any non-null image string, even an empty one, goes to Glide with a circle crop; null
        // falls back to ic_success without cropping.
        if (image != null){
            Glide.with(context).load(image)
                .apply(RequestOptions().circleCrop())
                .into(dialogView.dialogGenIcon)
        }else{
            Glide.with(context).load(R.drawable.ic_success).into(dialogView.dialogGenIcon)
        }

        dialogView.dialogGenPositiveBtn.setOnClickListener{
            onDialogPositive?.invoke(Unit)
            actionDialog.dismiss()
        }
        dialogView.dialogGenNegativeBtn.setOnClickListener{
            onDialogNegative?.invoke(Unit)
            actionDialog.dismiss()
        }

        dialogView.dialogGenPositiveBtn.visibility = if(positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialogView.dialogGenNegativeBtn.visibility = if(negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE

        actionDialog.show()

    }

}
