/*
 * Builds a query map from optional adoption request fields, adding pet_id, user_id, status or
 * receptor_id only when that field is non-null; an instance with all fields null gives an empty
 * map.
 */
package mx.ixnonix.esperandoporti.data.models

data class NotificationAdoptionRequest(
    var petId: Int? = null,
    var userId: Int? = null,
    var status: String? = null,
    var receptorId: Int? = null
) {

    fun toQueryMap(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        petId?.let {
            queryMap["pet_id"] = it.toString()
        }

        userId?.let {
            queryMap["user_id"] = it.toString()
        }

        status?.let {
            queryMap["status"] = it.toString()
        }

        receptorId?.let {
            queryMap["receptor_id"] = it.toString()
        }
        return queryMap
    }
}
