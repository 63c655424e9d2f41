// Stand-in for CameraX's VideoCapture (androidx.camera:camera-core, alpha API), which no registry
// here serves: the callback of a recording and the error codes it gets (the library's values).
package androidx.camera.core

import java.io.File

object VideoCapture {
    /**
     * These are internal here, whereas CameraX makes them public.
     */
    internal const val ERROR_RECORDING_IN_PROGRESS = 3
    internal const val ERROR_FILE_IO = 4
    internal const val ERROR_INVALID_CAMERA = 5

    interface OnVideoSavedCallback {
        fun onVideoSaved(file: File)
        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }
}
