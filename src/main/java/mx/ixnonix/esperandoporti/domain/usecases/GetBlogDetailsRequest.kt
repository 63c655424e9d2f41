/*
 * Wraps a single mutable Int, blogId, as a request value.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetBlogDetailsRequest(var blogId: Int)
