/*
 * Gson request body sending imageId as id and petId as petId.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class ImagePrincipalRequest(
    @SerializedName("id") val imageId: Int,
    @SerializedName("petId") val petId: Int
)
