/*
 * Pairs a comment id with a CommentLikeOptions value that chooses the action.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class SetLikeCommentRequest(
    var commentId: Int,
    var type: CommentLikeOptions
)
