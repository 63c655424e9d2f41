/*
 * Request body carrying one pet id, which Gson serializes under pet_id.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetAdoptRequest(
    @SerializedName("pet_id")
    val petId: Int
)
