/*
 * Holds a notification response and the receptor id used to build its query.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class ReadedNotificationsResponse(
    @SerializedName("original")
    var original: Original? = null,
    var receptorId : Int?
) {

    fun toQueryMap() : Map<String,String> {
        val maps = HashMap<String, String>()
        // A null receptorId gives an empty map.
        receptorId?.let { maps.put("receptor_id", it.toString()) }
        return maps
    }

    companion object {
        fun empty(): ReadedNotificationsResponse {
            // The receptorId is 0 rather than null, so toQueryMap on this value still sends
            // receptor_id=0.
            return ReadedNotificationsResponse(null, 0)
        }
    }
}
