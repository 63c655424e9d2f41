/*
 * Carries a lost-pet report with its location and address. The SerializedName annotations give the
 * JSON keys that Gson uses for each field.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

class SetPetLostRequest(
    @SerializedName("pet_id")
    var petId: Int,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("long")
    var long: Double,
    @SerializedName("address")
    var address: String
)
