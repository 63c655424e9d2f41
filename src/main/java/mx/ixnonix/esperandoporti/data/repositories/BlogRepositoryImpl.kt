/*
 * Gives the domain layer blog and comment operations backed by BlogApi, each returning an Either
 * of Failure or the result. Every implemented method first reads networkHandler.isConnected and
 * only builds the API call when it is true; otherwise it returns a NetworkConnection failure
 * without touching the API. Connected calls go through the inherited request helper, which is
 * given the API call, a transform for the response and a fallback value.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.functional.Either.Left
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogApi
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

/**
 * Holds one NetworkHandler, BlogApi and CreateUserReward for all calls; request comes from the
 * ApiRequest interface.
 */
class BlogRepositoryImpl(
        private val networkHandler: NetworkHandler,
        private val blogApi: BlogApi,
        private val createUserReward: CreateUserReward
) : BlogRepository, ApiRequest {

    override fun getBlogListPaginated(theRequest: GetBlogsRequest): Either<Failure, ApiResponse<List<Blog>>> {
        // isConnected is nullable, and null takes the same branch as false, so an unknown network
        // state never reaches the API.
        return when (networkHandler.isConnected) {
            // The query map from the request object is built before request runs; the transform
            // returns the response unchanged, and the ApiResponse literal is the fallback passed
            // to request.
            true -> request(blogApi.getBlogsPaginated(theRequest.toQueryMap()), { it }, ApiResponse(emptyList(), 1, null, 1, 0))
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getBlog(blogId: Int): Either<Failure, Blog> {
        return when (networkHandler.isConnected) {
            // Blog.empty() is the fallback here; likeBlog and dislikeBlog below follow the same
            // shape with other endpoints.
            true -> request(blogApi.getBlogById(blogId), { it }, Blog.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun likeBlog(blogId: Int): Either<Failure, Blog> {
        return when (networkHandler.isConnected) {
            true -> request(blogApi.likeBlog(blogId), { it }, Blog.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun dislikeBlog(blogId: Int): Either<Failure, Blog> {
        return when (networkHandler.isConnected) {
            true -> request(blogApi.dislikeBlog(blogId), { it }, Blog.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getBlogCommentsPaginated() {
        TODO("Not yet implemented")
    }

    override fun likeComment(commentId: Int): Either<Failure, Comment> {
        return when (networkHandler.isConnected) {
            // Comment reactions mirror the blog ones but yield the updated Comment, with
            // Comment.empty() as the fallback.
            true -> request(blogApi.likeBlogComment(commentId), {it}, Comment.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun dislikeComment(commentId: Int): Either<Failure, Comment> {
        return when (networkHandler.isConnected) {
            true -> request(blogApi.dislikeBlogComment(commentId), {it}, Comment.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun makeComment(blogId: Int, text: String): Either<Failure, Comment> {
        return when (networkHandler.isConnected) {
            // The reward use case is called inside the transform, so it runs only when request
            // applies the transform to a response and never on the offline branch; its result is
            // ignored and the comment is returned unchanged.
            true -> request(blogApi.createComment(blogId, text), { comment ->
                createUserReward("EPT_PEB")
                comment
            }, Comment.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }
}
