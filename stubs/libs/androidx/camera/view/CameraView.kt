// Stand-in for CameraX's CameraView (androidx.camera:camera-view, alpha API), which no registry
// here serves. There is no camera: the view shows a plain colour for the lens in use, a picture is
// that colour (lighter with flash on) written as a JPEG, and a recording is the file opened at
// start and handed over at stop.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.VideoCapture
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

class CameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class CaptureMode { IMAGE, VIDEO }

    private class Recording(val file: File, val executor: Executor, val callback: VideoCapture.OnVideoSavedCallback)

    private var captureMode = CaptureMode.IMAGE
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var recording: Recording? = null

    var flash = ImageCapture.FLASH_MODE_OFF

    init {
        showLens()
    }

    /** Binds the camera until CameraX.unbindAll, which the owner calls when it pauses. */
    fun bindToLifecycle(owner: LifecycleOwner) {
        // The owner is ignored in this stub: binding only adds the view to the set, while CameraX
        // watches the owner's lifecycle and closes the camera when it is destroyed.
        CameraX.bound.add(this)
    }

    internal fun unbind() {
        stopRecording()
        CameraX.bound.remove(this)
    }

    fun setCaptureMode(captureMode: CaptureMode) {
        this.captureMode = captureMode
    }

    fun setCameraLensFacing(lensFacing: Int) {
        this.lensFacing = lensFacing
        showLens()
    }

    fun toggleCamera() {
        setCameraLensFacing(if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
    }

    fun takePicture(file: File, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val error = if (this !in CameraX.bound) ImageCaptureException("Not bound to a lifecycle", null) else try {
            val shot = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            shot.eraseColor(if (flash == ImageCapture.FLASH_MODE_ON) ColorUtils.blendARGB(lensColor(), Color.WHITE, 0.5f) else lensColor())
            FileOutputStream(file).use { shot.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            null
        } catch (e: IOException) {
            ImageCaptureException("Cannot save the picture to ${file.path}", e)
        }
        executor.execute { if (error == null) callback.onImageSaved(ImageCapture.OutputFileResults()) else callback.onError(error) }
    }

    fun startRecording(file: File, executor: Executor, callback: VideoCapture.OnVideoSavedCallback) {
        val error = when {
            this !in CameraX.bound -> VideoCapture.ERROR_INVALID_CAMERA to IllegalStateException("Not bound to a lifecycle")
            recording != null -> VideoCapture.ERROR_RECORDING_IN_PROGRESS to IllegalStateException("A recording is under way")
            else -> try {
                // The file is only created or emptied here and stays empty, unlike CameraX, which
                // writes the recorded video into it.
                FileOutputStream(file).close()
                recording = Recording(file, executor, callback)
                null
            } catch (e: IOException) {
                VideoCapture.ERROR_FILE_IO to e
            }
        }
        error?.let { (code, cause) -> executor.execute { callback.onError(code, cause.message.orEmpty(), cause) } }
    }

    fun stopRecording() {
        val done = recording ?: return
        recording = null
        done.executor.execute { done.callback.onVideoSaved(done.file) }
    }

    private fun lensColor() = if (lensFacing == CameraSelector.LENS_FACING_FRONT) Color.rgb(40, 60, 110) else Color.rgb(60, 60, 60)

    private fun showLens() = setBackgroundColor(lensColor())
}
