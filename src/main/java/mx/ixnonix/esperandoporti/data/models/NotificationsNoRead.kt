/*
 * Holds a receptor id and an unread count and turns the id into query parameters; Empty() gives a
 * null id with a zero count.
 */
package mx.ixnonix.esperandoporti.data.models

data class NotificationsNoRead(
    var receptorId: Int? = null,
    var count: Int? = 0
) {
    fun toQueryMap(): Map<String,String> {
        val map = HashMap<String, String>()
        // A null receptorId leaves the map empty, and count is never put into it.
        receptorId?.let { map.put("receptor_id", it.toString()) }

        return map
    }

    companion object{
        fun Empty(): NotificationsNoRead{
            return NotificationsNoRead()
        }
    }
}
