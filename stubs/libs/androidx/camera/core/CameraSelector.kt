// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), which no registry here
// serves: the lens constants, with the library's values.
package androidx.camera.core

object CameraSelector {
    const val LENS_FACING_FRONT = 0
    const val LENS_FACING_BACK = 1
}
