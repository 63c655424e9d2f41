// Stand-in for the Places SDK (com.google.android.libraries.places), which no registry here serves
// and whose server can't be had: the entry point that makes a PlacesClient.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    /**
     * Unlike the SDK, the key only marks Places as initialized; nothing sends it anywhere.
     */
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first." }
        return PlacesClient(context.applicationContext)
    }
}
