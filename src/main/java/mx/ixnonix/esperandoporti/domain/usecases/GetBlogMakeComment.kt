/*
 * Posts a comment on a blog. The use case splits MakeCommentParams into its blog id and comment
 * text, hands both to BlogRepository.makeComment, and returns that call's Comment or Failure as
 * is.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository

class GetBlogMakeComment @Inject constructor(
    private val blogRepository: BlogRepository
) : UseCase<Comment, MakeCommentParams>() {
    override suspend fun run(params: MakeCommentParams): Either<Failure, Comment> {
        return blogRepository.makeComment(params.blogId, params.comment)
    }
}
