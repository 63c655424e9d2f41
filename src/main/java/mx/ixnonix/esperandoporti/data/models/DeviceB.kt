/*
 * Device update payload that serves both as a request body and, through toQueryMap, as a string
 * map.
 */
package mx.ixnonix.esperandoporti.data.models

import java.util.HashMap

data class DeviceB(
    var id: Int,
    var device_id: String? = null,
    var notification_token: String? = null,
    var want_receive: Boolean = true
){

    /**
     * Null device_id and token are left out, while want_receive is always present as "1" or "0".
     * For example, DeviceB(id = 4, want_receive = false) gives {want_receive=0}, because id is
     * never added.
     */
    fun toQueryMap(): Map<String, String> {

        val hashtable = HashMap<String, String>()

        device_id?.let {  hashtable["device_id"] = device_id.toString() }
        notification_token?.let { hashtable["notification_token"] = notification_token.toString() }
        hashtable["want_receive"] = if (want_receive) "1" else "0"

        return hashtable
    }
}
