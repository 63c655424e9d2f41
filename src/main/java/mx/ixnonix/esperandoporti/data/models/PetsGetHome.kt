/*
 * Holds the home screen's three pet lists; each list stays null when its key is absent from the
 * response.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetsGetHome(
    @SerializedName("for_adoption_urgent")
    val for_adoption_urgent: List<Pet>? = null,
    @SerializedName("for_adoption")
    val for_adoption: List<Pet>? = null,
    @SerializedName("lost")
    val lost: List<Pet>? = null,
){
    fun empty() = PetsGetHome(null,null,null)
}
