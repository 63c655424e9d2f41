// Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places), which
// no registry here serves: one address that the Geocoder found for the query.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

class AutocompletePrediction internal constructor(val placeId: String, private val text: String, private val query: String) {

    /** The address, with matchStyle (when given) on the part that matches the query. */
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(text).also {
        // Only the first occurrence is marked, unlike the SDK, which marks the parts its server
        // matched.
        val at = text.indexOf(query, ignoreCase = true)
        if (matchStyle != null && at >= 0) it.setSpan(matchStyle, at, at + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
