// Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places), which no registry
// here serves.
package com.google.android.libraries.places.api.model

/**
 * Only ADDRESS is here; the SDK also has CITIES, ESTABLISHMENT, GEOCODE and REGIONS.
 */
enum class TypeFilter { ADDRESS }
