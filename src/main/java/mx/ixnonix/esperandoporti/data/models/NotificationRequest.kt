/*
 * Builds query maps for listing notifications. toQueryMap asks for one type id, while
 * toQueryMapMissing asks for the fixed ids 3, 4 and 5. Both add paginable and receptor_id only
 * when non-null, and both always send page.
 */
package mx.ixnonix.esperandoporti.data.models

data class NotificationRequest(
    var paginable: Boolean? = false,
    var receptorId: Int? = null,
    var notificationType: Int = 2,
    var page: Int = 1
){

    fun toQueryMap(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        paginable?.let {
            queryMap["paginable"] = if (it) "true" else "false"
        }

        receptorId?.let {
            queryMap["receptor_id"] = it.toString()
        }

        // With the default notificationType of 2 (NOTIFICATION_ADOPTIONS), this sends
        // notification_data_type_id[0]=2.
        queryMap["notification_data_type_id[0]"] = notificationType.toString()

        queryMap["page"] = page.toString()
        return queryMap
    }

    fun toQueryMapMissing(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        paginable?.let {
            queryMap["paginable"] = if (it) "true" else "false"
        }

        receptorId?.let {
            queryMap["receptor_id"] = it.toString()
        }

        // notificationType is ignored here. The indexed keys send three ids in one request,
        // covering types 3, 4 and 5, which are the ones getDisplayObjects handles for
        // MissingNotification.
        queryMap["notification_data_type_id[0]"] = 3.toString()
        queryMap["notification_data_type_id[1]"] = 4.toString()
        queryMap["notification_data_type_id[2]"] = 5.toString()

        queryMap["page"] = page.toString()
        return queryMap
    }
}
