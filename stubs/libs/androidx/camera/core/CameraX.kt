// Stand-in for CameraX (androidx.camera:camera-core, alpha API), which no registry here serves:
// keeps the CameraViews that are bound, so that unbindAll can release them.
package androidx.camera.core

import androidx.camera.view.CameraView
import java.util.Collections
import java.util.WeakHashMap

object CameraX {

    internal val bound: MutableSet<CameraView> = Collections.newSetFromMap(WeakHashMap())

    /** Unbinds every bound view; a recording under way is finished first. */
    @JvmStatic
    fun unbindAll() {
        bound.toList().forEach { it.unbind() }
    }
}
