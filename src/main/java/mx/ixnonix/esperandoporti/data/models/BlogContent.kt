package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * One block of a blog post, in the same form as SuccessContent: type image or text.
 */
data class BlogContent(
    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("content")
    val content: String?,

    @SerializedName("order")
    val order: Int,

    @SerializedName("caption")
    val caption: String?
)
