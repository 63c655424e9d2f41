// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, alpha API), which no registry
// here serves: the flash constants (the library's values) and the callback of a picture.
package androidx.camera.core

object ImageCapture {
    const val FLASH_MODE_ON = 1
    const val FLASH_MODE_OFF = 2

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class OutputFileResults
}
