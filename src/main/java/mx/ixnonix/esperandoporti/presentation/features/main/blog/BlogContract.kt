/*
 * Defines the two sides of the blog feed screen. The view receives pages of blogs with a next-page
 * flag, plus share and copy-link requests. The presenter takes paging, search text, refresh and
 * option taps.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions

interface BlogContract {
    interface View : BaseView, Progressable {
        fun showBlogs(blogs: List<Blog>, hasNextPage: Boolean)
        fun shareBlog(blog: Blog)
        fun copyLinkBlog(blog: Blog)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onNextPage()
        fun onSearchTextChanged(text: String)
        fun onOptionsTapped(blog: Blog, blogOptions: BlogOptions)
        fun onRefresh()
    }
}
