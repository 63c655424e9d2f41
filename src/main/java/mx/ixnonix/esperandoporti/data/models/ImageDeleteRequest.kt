/*
 * Gson request body that sends imageId under the JSON key id.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class ImageDeleteRequest(
    @SerializedName("id") val imageId: Int
)
