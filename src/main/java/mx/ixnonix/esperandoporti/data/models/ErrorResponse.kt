/*
 * Gson-mapped error body with optional code and message; empty() returns one with both fields
 * null.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
) {
    companion object {
        fun empty(): ErrorResponse {
            return ErrorResponse(null, null)
        }
    }
}
