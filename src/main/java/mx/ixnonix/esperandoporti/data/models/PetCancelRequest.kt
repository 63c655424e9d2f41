/*
 * Gson model holding the nullable message returned by the cancel and found-report calls; empty()
 * gives one with a null message.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetCancelRequest(
    @SerializedName("message")
    val message: String?
){
    companion object{
        fun empty(): PetCancelRequest{
            return PetCancelRequest(null)
        }
    }
}
