/*
 * Presenter for the blog list. It pages blogs from GetBlogsUC into mBlogs and, after each page,
 * shows the whole accumulated list with the pager's hasNextPage flag. A refresh empties the list
 * and resets the pager before asking for the first page. A like option sends a like request, and
 * the copy link and share options are passed back to the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions
import mx.ixnonix.esperandoporti.domain.usecases.BlogLikeUCOptions
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeRequest

class BlogPresenter @Inject constructor(
    private val getBlogsUC: GetBlogsUC,
    private val setLikeBlogUC: SetLikeBlogUC
) : BlogContract.Presenter {

    override var view: BlogContract.View? = null
    override var isInit: Boolean = true
    val mBlogs = mutableListOf<Blog>()
    /**
     * Kept from the search field and sent with every page, so paging keeps the title filter.
     */
    var searchText: String? = null

    override fun onViewCreated() {
        onRefresh()
    }

    override fun onViewReCreated() {
        // Shows the kept list again without sending any request.
        view?.showBlogs(mBlogs, getBlogsUC.hasNextPage)
    }

    override fun onRefresh() {
        view?.showProgress(true)
        mBlogs.clear()
        getBlogsUC.resetPager()
        onNextPage()
    }

    override fun onNextPage() {
        // Skips the request while a page is loading or after the last page, so repeated scroll
        // events cannot load the same page twice.
        if (!getBlogsUC.isLastPage && !getBlogsUC.isLoading) {
            getBlogsUC(GetBlogsRequest(searchText)) { result ->
                result.either({ failure -> view?.handleFailure(failure) }, { blogs ->
                    mBlogs.addAll(blogs)
                    view?.showBlogs(mBlogs, getBlogsUC.hasNextPage)
                })
                // This runs outside both branches, so the progress indicator goes away on success
                // and on failure alike.
                view?.showProgress(false)
            }
        }
    }

    override fun onSearchTextChanged(text: String) {
        // The text is only stored and takes effect from the next page or refresh; an empty field
        // is stored as null.
        searchText = text.ifEmpty { null }
    }

    /**
     * The adapter has already flipped the like on the blog; the server toggles it the same way.
     */
    override fun onOptionsTapped(blog: Blog, blogOptions: BlogOptions) {
        when (blogOptions) {
            BlogOptions.LIKE_BLOG -> setLikeBlogUC(SetLikeRequest(blog.id, BlogLikeUCOptions.BLOG_LIKE)) { result ->
                result.either({ failure -> view?.handleFailure(failure) }, {})
            }
            BlogOptions.COPY_LINK_BLOG -> view?.copyLinkBlog(blog)
            BlogOptions.SHARE_BLOG -> view?.shareBlog(blog)
        }
    }
}
