/*
 * Gson-mapped document entry; the JSON key src fills url and the key doc fills type.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class DocumentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("src") val url: String,
    @SerializedName("mime_type") val mime: String,
    @SerializedName("doc") val type: String
)
