/*
 * Builds the query parameters for a page of success posts. For example, page 2 gives the entry
 * page to "2", and a null page gives an empty map.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetSuccessPostsRequest(
    var page:Int? = 1
){
    fun toQueryMap(): Map<String, String> {
        val queries = mutableMapOf<String, String>()

        page?.let {
            queries.put("page", it.toString())
        }

    return queries
    }
}
