/*
 * Gson model for a reply whose success field is read as a string.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class Original(
    @SerializedName("success") var success: String
)
