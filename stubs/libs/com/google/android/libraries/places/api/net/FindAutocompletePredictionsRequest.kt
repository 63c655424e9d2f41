// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (com.google.android.libraries.places),
// which no registry here serves: the text to look up.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(val query: String?) {

    class Builder internal constructor() {
        private var query: String? = null

        fun setQuery(query: String?) = apply { this.query = query }

        /** The Geocoder answers addresses only, so every answer already fits TypeFilter.ADDRESS. */
        fun setTypeFilter(typeFilter: TypeFilter?) = this

        /** The token groups a search's requests for billing on the real server; there is none. */
        fun setSessionToken(sessionToken: AutocompleteSessionToken?) = this

        fun build() = FindAutocompletePredictionsRequest(query)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
