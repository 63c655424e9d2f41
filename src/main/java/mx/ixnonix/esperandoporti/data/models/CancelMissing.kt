package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the accept/cancel found-report calls: the finder's user id and the lost report's id,
 * which is also the path id.
 */
data class CancelMissing(
    @SerializedName("finder_id")
    val finderId: Int,
    @SerializedName("id")
    val id: Int
)
