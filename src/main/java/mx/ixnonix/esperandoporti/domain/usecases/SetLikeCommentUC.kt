/*
 * Routes a like or a dislike on a comment to the blog repository. It picks the repository call
 * from the request's type and returns that call's Either result unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Comment
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository

class SetLikeCommentUC @Inject constructor(private val blogRepository: BlogRepository) :
    UseCase<Comment, SetLikeCommentRequest>() {

    override suspend fun run(params: SetLikeCommentRequest): Either<Failure, Comment> {
        // The when has no else branch, so if a value is added to CommentLikeOptions, this will not
        // compile until that value gets a branch here.
        return when (params.type) {
            CommentLikeOptions.LIKE_COMMENT -> blogRepository.likeComment(params.commentId)
            CommentLikeOptions.DISLIKE_COMMENT ->  blogRepository.dislikeComment(params.commentId)
        }
    }
}
