package mx.ixnonix.esperandoporti.core.platform

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import mx.ixnonix.esperandoporti.core.extension.getNetworkInfo

/*
 * We annotated the class with @Singleton so only one instance of this class will exist
 *
 * We declared fields in the constructor to inject them with Dagger, we could alternatively create an
 * @Provides method somewhere to provide those fields
 */
@Singleton
class NetworkHandler
/**
 * isConnected returns Boolean?, so null (no network info) differs from false. A check like "==
 * true" treats both as offline.
 */
@Inject constructor(private val context: Context) {

    /**
     * Declared a handy property isConnected to check if device is connected to the internet,
     * what this method does internally is of no concern to the caller.
     * Returns null when no network info is available.
     */
    val isConnected get() = context.getNetworkInfo()?.isConnectedOrConnecting
}
