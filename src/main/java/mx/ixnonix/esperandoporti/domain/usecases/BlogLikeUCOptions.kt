/*
 * Two choices, like or dislike, for a blog post.
 */
package mx.ixnonix.esperandoporti.domain.usecases

enum class BlogLikeUCOptions {
    BLOG_LIKE, BLOG_DISLIKE
}
