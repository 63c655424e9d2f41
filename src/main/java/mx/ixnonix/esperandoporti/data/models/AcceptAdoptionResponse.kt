/*
 * Gson-mapped response with one string field read from the "test" key. empty() builds it with an
 * empty string.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class AcceptAdoptionResponse (
        @SerializedName("test") var foo: String
) {
    companion object {
        fun empty() = AcceptAdoptionResponse("")
    }
}
