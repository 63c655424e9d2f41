/*
 * Loads a page of success posts or a single post, checking connectivity first and routing the call
 * through the request helper from ApiRequest. Request objects from the use case layer are unpacked
 * here. The list request is turned into a query map, and the single request contributes only its
 * successPostId.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.SuccessPostApi
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository
import mx.ixnonix.esperandoporti.domain.usecases.GetSingleSuccessPostRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class SuccessPostRepositoryImpl(private val networkHandler: NetworkHandler, private val successPostApi: SuccessPostApi) : SuccessPostRepository, ApiRequest {

    override fun getSuccessPosts(getSuccessPostsRequest: GetSuccessPostsRequest): Either<Failure, ApiResponse<List<SuccessPost>>> =
        when (networkHandler.isConnected) {
            // toQueryMap runs only in the connected branch, so an offline call never converts the
            // request object.
            true -> request(successPostApi.getSuccessPosts(getSuccessPostsRequest.toQueryMap()), { it }, ApiResponse(emptyList(), 1, null, 1, 0))
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    override fun getSuccessPost(getSingleSuccessPostRequest: GetSingleSuccessPostRequest): Either<Failure, SuccessPost> =
        when (networkHandler.isConnected) {
            true -> request(successPostApi.getSuccessPost(getSingleSuccessPostRequest.successPostId), { it }, SuccessPost.empty())
            // A null connection state counts as offline, the same as false.
            false, null -> Either.Left(Failure.NetworkConnection)
        }

}
