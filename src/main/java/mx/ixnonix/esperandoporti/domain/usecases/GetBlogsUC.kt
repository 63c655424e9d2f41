/*
 * Loads blogs one page at a time and keeps its pager state across calls to run. Each call advances
 * currentPage, writes it into the request and asks BlogRepository for that page. It then stores
 * the lastPage that the response reports, which tells later calls when to stop. A failed call
 * rolls the page back, so calling again retries the same page. resetPager runs Paginable's reset
 * and then cancels theJob.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository

class GetBlogsUC @Inject constructor(
    private val blogRepository: BlogRepository
) : UseCase<List<Blog>, GetBlogsRequest>(), Paginable {
    override var lastPage: Int = 1
    override var currentPage: Int = 0
    override var isLoading: Boolean = false
    override var isLastPage: Boolean = false
    /**
     * Derived from isLastPage; assignments to it are ignored.
     */
    override var hasNextPage: Boolean
        get() = !isLastPage
        set(value) {}

    override fun resetPager() {
        super<Paginable>.resetPager()
        theJob?.cancel()
    }

    override suspend fun run(params: GetBlogsRequest): Either<Failure, List<Blog>> {
        // A call made while a load is in progress gets an empty list as a success rather than a
        // Failure.
        if (isLoading) {
            return Either.Right(listOf())
        }
        // For example, with lastPage 3 and currentPage 4, this returns Failure.LastPage without
        // making a request.
        if (currentPage > lastPage) {
            isLastPage = true
            return Either.Left(Failure.LastPage)
        }

        isLoading = true
        // The page is advanced before the request; a failed request rolls it back so a retry
        // fetches the same page again.
        currentPage++
        params.page = currentPage
        val blogsResponse = blogRepository.getBlogListPaginated(params)
        var failureLocalRef: Failure? = null
        var data: List<Blog>? = null

        blogsResponse.either({
            failureLocalRef = it
            currentPage--
            it
        }) {
            data = it.data
            lastPage = it.lastPage
            // Reaching the reported last page sets isLastPage, which makes hasNextPage false.
            if (currentPage == lastPage) {
                isLastPage = true
            }
        }

        // isLoading is cleared on both the failure path and the success path before returning.
        isLoading = false
        return if (blogsResponse.isLeft) {
            Either.Left(failureLocalRef!!)
        } else {
            // A null data list in the response becomes an empty list.
            Either.Right(data ?: listOf())
        }
    }
}
