// Stand-in for the Places SDK's AutocompleteSessionToken (com.google.android.libraries.places), which
// no registry here serves.
package com.google.android.libraries.places.api.model

class AutocompleteSessionToken private constructor() {

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken()
    }
}
