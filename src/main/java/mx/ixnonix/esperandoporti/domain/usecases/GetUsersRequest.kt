/*
 * Holds optional user search filters and a page number, and turns them into a string map of query
 * parameters.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetUsersRequest(
        var name: String? = null,
        var description: String? = null,
        var role: String? = null,
        var phone: String? = null,
        var page: Int? = 1
) {
    /**
     * Null fields are left out of the map instead of being sent empty; for example, role = "vet"
     * with the other filters null and the default page gives {role=vet, page=1}.
     */
    fun toQueryMap(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            name?.let { put("name", it) }
            description?.let { put("description", it) }
            role?.let { put("role", it) }
            phone?.let { put("phone", it) }
            page?.let { put("page", it.toString()) }
        }
    }
}
