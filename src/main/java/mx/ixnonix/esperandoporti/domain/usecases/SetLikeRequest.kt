/*
 * Holds the blog id and the like option chosen for that blog.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class SetLikeRequest(var blogId: Int, var type: BlogLikeUCOptions)
