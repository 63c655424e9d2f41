/*
 * Broadcasts values to java.util.Observable observers through one shared instance, created on
 * first read.
 */
package mx.ixnonix.esperandoporti.presentation.features.main

import java.util.Observable

class ObservableObject : Observable() {

    fun updateValue(data: Any?) {
        synchronized(this) {
            // notifyObservers delivers nothing unless the changed flag is set first.
            setChanged()
            notifyObservers(data)
        }
    }

    companion object {
        var mInstance: ObservableObject? = null
        val instance: ObservableObject
            get() {
                if (mInstance == null) {
                    mInstance = ObservableObject()
                }
                return mInstance!!
            }
    }
}
