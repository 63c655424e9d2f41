/*
 * Contract for blog data: paged lists through GetBlogsRequest, single posts by id, likes and
 * dislikes on posts and comments, and new comments. Like and dislike answer with a Blog or a
 * Comment rather than Unit, and every call that returns a value wraps it in an Either with Failure
 * on the left.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface BlogRepository : BaseRepository {
    fun getBlogListPaginated(theRequest: GetBlogsRequest): Either<Failure, ApiResponse<List<Blog>>>
    fun getBlog(blogId: Int): Either<Failure, Blog>
    fun likeBlog(blogId: Int): Either<Failure, Blog>
    fun dislikeBlog(blogId: Int): Either<Failure, Blog>
    fun getBlogCommentsPaginated()
    fun likeComment(commentId: Int): Either<Failure, Comment>
    fun dislikeComment(commentId: Int): Either<Failure, Comment>
    fun makeComment(blogId: Int, text: String): Either<Failure, Comment>
}
