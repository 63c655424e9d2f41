// Stand-in for the Places SDK's FindAutocompletePredictionsResponse (com.google.android.libraries.places),
// which no registry here serves.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: MutableList<AutocompletePrediction>)
