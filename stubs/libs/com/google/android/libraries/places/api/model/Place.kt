// Stand-in for the Places SDK's Place (com.google.android.libraries.places), which no registry here
// serves: holds the fields that were asked for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place internal constructor(val latLng: LatLng?) {

    enum class Field { LAT_LNG }
}
