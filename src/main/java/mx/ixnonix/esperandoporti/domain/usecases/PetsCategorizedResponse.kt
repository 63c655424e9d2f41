/*
 * Gson fills three nullable Pet lists from the JSON keys lost, for_adoption and
 * for_adoption_urgent.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

import mx.ixnonix.esperandoporti.data.models.Pet

data class PetsCategorizedResponse(
    @SerializedName("lost")
    val petsLost: List<Pet>?,

    @SerializedName("for_adoption")
    val petsAdoption: List<Pet>?,

    @SerializedName("for_adoption_urgent")
    val petsAdoptionUrgent: List<Pet>?
)
