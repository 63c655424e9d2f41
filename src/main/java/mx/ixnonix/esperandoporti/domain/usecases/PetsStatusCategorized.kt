/*
 * Holds pet lists grouped by status, with Gson filling each list from the JSON key named in its
 * annotation.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName
import mx.ixnonix.esperandoporti.data.models.Pet

/**
 * Every list is nullable and may be null when its key is absent from the JSON.
 */
data class PetsStatusCategorized(
    @SerializedName("adopted")
    var petsAdopted: List<Pet>?,
    @SerializedName("for_adoption")
    var petsForAdoption: List<Pet>?,
    @SerializedName("for_adoption_urgent")
    var petsForAdoptionUrgent: List<Pet>?,
    @SerializedName("lost")
    var petsLost: List<Pet>?,
    @SerializedName("find")
    var petsFind: List<Pet>?,
    @SerializedName("registered")
    var petsRegistered: List<Pet>?
)
