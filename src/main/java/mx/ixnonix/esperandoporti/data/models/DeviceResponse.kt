/*
 * Gson-mapped device record; every field is nullable and defaults to null, so any JSON key that is
 * absent stays null.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class DeviceResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("device_id") var device_id: String? = null,
    @SerializedName("notification_token") var notification_token: String? = null,
    @SerializedName("want_receive") var want_receive: Boolean? = null
) {
    companion object {
        /**
         * Leaves want_receive at its null default.
         */
        fun empty() = DeviceResponse(null, null, null)
    }
}
