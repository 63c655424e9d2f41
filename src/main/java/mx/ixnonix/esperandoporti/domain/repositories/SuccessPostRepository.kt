/*
 * Contract for success posts: a paged list for a GetSuccessPostsRequest and one post for a
 * GetSingleSuccessPostRequest, both returned as an Either with Failure on the left.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.domain.usecases.GetSingleSuccessPostRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface SuccessPostRepository : BaseRepository {
    fun getSuccessPosts(getSuccessPostsRequest: GetSuccessPostsRequest): Either<Failure, ApiResponse<List<SuccessPost>>>
    /**
     * Even a single post is picked by a request object, not by a bare id.
     */
    fun getSuccessPost(getSingleSuccessPostRequest: GetSingleSuccessPostRequest): Either<Failure, SuccessPost>
}
