package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * An uploaded complaint media; its id is sent with the complaint.
 */
data class CMedia(
    @SerializedName("id")
    val id: Int
) {
    companion object {
        /**
         * id is the only field, so equals treats any two empties as the same media.
         */
        fun empty() = CMedia(0)
    }
}
