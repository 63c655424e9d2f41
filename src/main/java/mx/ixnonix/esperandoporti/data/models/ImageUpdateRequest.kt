/*
 * Data holder whose two fields Gson maps to the JSON keys "image" and "principal".
 */
package mx.ixnonix.esperandoporti.data.models

import android.net.Uri

import com.google.gson.annotations.SerializedName

data class ImageUpdateRequest(
    @SerializedName("image")
    val image: Uri,
    @SerializedName("principal")
    val principal: Boolean
)
