// Stand-in for android-image-cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: shows the image (picked from the gallery when none is given) in a
// CropImageView, writes the chosen area as a JPEG to the cache and returns its Uri.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * With no source Uri, the library's activity offers camera and gallery in a chooser, and it
 * reports a failed load with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE. This stub only opens
 * ACTION_GET_CONTENT, and it just finishes with RESULT_CANCELED.
 */
class CropImageActivity : Activity() {

    private lateinit var cropView: CropImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cropView = CropImageView(this, null)
        cropView.setOptions(
            intent.getStringExtra(CropImage.EXTRA_GUIDELINES)?.let { CropImageView.Guidelines.valueOf(it) },
            intent.getIntArrayExtra(CropImage.EXTRA_ASPECT_RATIO),
            intent.getIntArrayExtra(CropImage.EXTRA_MIN_SIZE),
            intent.getFloatExtra(CropImage.EXTRA_CORNER_THICKNESS, 0f),
            intent.getFloatExtra(CropImage.EXTRA_LINE_THICKNESS, 0f)
        )
        val buttons = LinearLayout(this)
        buttons.addView(Button(this).apply { text = "Cancelar"; setOnClickListener { finish() } }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(this).apply { text = "Recortar"; setOnClickListener { crop() } }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(cropView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        })
        val source = intent.data
        if (source != null) load(source)
        else startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == PICK_IMAGE) if (resultCode == RESULT_OK && picked != null) load(picked) else finish()
    }

    /** Decodes the image, halved until its longer side fits MAX_SIDE; one that can't be read ends the crop. */
    private fun load(uri: Uri) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val image = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (image == null) finish() else cropView.setImage(image)
    }

    private fun crop() {
        val image = cropView.getCroppedImage() ?: return
        val file = File.createTempFile("cropped", ".jpg", cacheDir)
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The library stores a parcelable ActivityResult under this key. This stub stores the bare
        // Uri.
        setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)))
        finish()
    }

    private companion object {
        const val PICK_IMAGE = 1
        const val MAX_SIDE = 2048
    }
}
