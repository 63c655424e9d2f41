/*
 * Gson response model for rejecting an adoption, holding one string read from the JSON key "test".
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class RejectAdoptionResponse(
        @SerializedName("test")
        var foo: String
        ) {
    companion object {
        /**
         * Builds an instance whose only field is an empty string.
         */
        fun empty() = RejectAdoptionResponse("")
    }
}
