/*
 * Holds blog list search options and turns them into query parameters for the request.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetBlogsRequest(
    var searchText: String? = null,
    var page: Int? = 1
) {
    /**
     * Null fields are left out, so with both null the map is empty; searchText "x" and page 2 give
     * title=x and page=2.
     */
    fun toQueryMap(): Map<String, String> {
        val queryOptions = HashMap<String, String>()
        searchText?.let {
            queryOptions["title"] = it
        }
        page?.let {
            queryOptions["page"] = it.toString()
        }

        return queryOptions
    }
}
