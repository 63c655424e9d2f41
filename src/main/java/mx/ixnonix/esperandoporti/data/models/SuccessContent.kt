/*
 * Gson-mapped content block of a success post; postId links it to its post, order gives its
 * position, and content, srcUrl and caption may be null.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class SuccessContent(
    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("content")
    val content: String?,

    @SerializedName("src_filename")
    val srcUrl: String?,

    @SerializedName("success_post_id")
    val postId: Int,

    @SerializedName("order")
    val order: Int,

    @SerializedName("caption")
    val caption: String?

)
