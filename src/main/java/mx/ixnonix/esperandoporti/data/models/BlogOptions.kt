/*
 * Three choices for acting on a blog: like, share, copy link.
 */
package mx.ixnonix.esperandoporti.data.models

enum class BlogOptions {
    LIKE_BLOG, SHARE_BLOG, COPY_LINK_BLOG
}
