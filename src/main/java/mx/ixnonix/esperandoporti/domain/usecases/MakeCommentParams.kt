/*
 * Carries a blog id and the comment text together as one use-case parameter.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class MakeCommentParams(val blogId: Int, val comment: String)
