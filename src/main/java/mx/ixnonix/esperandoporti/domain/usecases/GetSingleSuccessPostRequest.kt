/*
 * Holds the id of the single success post to fetch.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetSingleSuccessPostRequest(
    var successPostId : Int
)
