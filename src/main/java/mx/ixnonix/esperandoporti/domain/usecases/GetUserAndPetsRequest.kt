/*
 * Wraps a single user id as a request parameter.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetUserAndPetsRequest(
        var userId: Int
)
