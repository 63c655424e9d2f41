// Stand-in for CameraX's ImageCaptureException (androidx.camera:camera-core), which no registry
// here serves: why a picture was not saved.
package androidx.camera.core

/**
 * Unlike CameraX's, this exception carries no error code.
 */
class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)
