/*
 * Gson model for an adoption-request reply with request id, pet id, user id and status, all
 * nullable; empty() builds one with every field null.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetAdoptResponse(
    @SerializedName("id")
    val adoptId: Int?,
    @SerializedName("pet_id")
    val petId: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("status")
    val status: String?
){
    companion object{
        fun empty(): PetAdoptResponse{
            return PetAdoptResponse(null, null, null, null)
        }
    }
}
