// Stand-in for the Places SDK's FetchPlaceResponse (com.google.android.libraries.places), which no
// registry here serves.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceResponse internal constructor(val place: Place)
