/*
 * Holds the filters for a trees request and turns them into string query parameters.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetTreesRequest(
        var common_name: String? = null,
        var page: Int? = 1
) {

    fun toQueryMap(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()

        // A null page yields an empty map, so common_name is dropped as well.
        if (page != null) {

            queryMap["page"] = page.toString()

            if (common_name != null) queryMap["common_name"] = common_name!!
        }

        return queryMap
    }
}
