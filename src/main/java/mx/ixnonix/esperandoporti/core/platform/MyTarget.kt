/*
 * Abstract Glide CustomTarget base that adds a mutable cancel flag, checked when a resource
 * arrives.
 */
package mx.ixnonix.esperandoporti.core.platform

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class MyTarget<T> : CustomTarget<T>() {

    var cancel = false

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        if (!cancel) {
        }
    }
}
