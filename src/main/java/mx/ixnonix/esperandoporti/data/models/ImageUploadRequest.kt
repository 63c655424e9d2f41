/*
 * Holds an image Uri and a principal flag, serialized by Gson under "image" and "principal".
 */
package mx.ixnonix.esperandoporti.data.models

import android.net.Uri

import com.google.gson.annotations.SerializedName

data class ImageUploadRequest(
    @SerializedName("image")
    val image: Uri,
    @SerializedName("principal")
    val principal: Boolean
)
