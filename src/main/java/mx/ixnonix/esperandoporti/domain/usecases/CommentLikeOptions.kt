/*
 * Two choices, like or dislike, for a comment.
 */
package mx.ixnonix.esperandoporti.domain.usecases

enum class CommentLikeOptions {
    LIKE_COMMENT, DISLIKE_COMMENT
}
