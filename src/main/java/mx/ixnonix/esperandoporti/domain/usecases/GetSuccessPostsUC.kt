/*
 * Fetches success posts one page at a time from the repository, keeping a page cursor in its own
 * fields between calls. Each run skips while a fetch is in progress, refuses once the cursor has
 * passed lastPage, advances the cursor, writes it into the request and then takes the data and a
 * new lastPage from the reply. resetPager resets paging through the Paginable default and then
 * cancels theJob.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.functional.Either.Left
import mx.ixnonix.esperandoporti.core.functional.Either.Right
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository

class GetSuccessPostsUC @Inject constructor(
        private val successRepository: SuccessPostRepository
) : UseCase<List<SuccessPost>, GetSuccessPostsRequest>(), Paginable {

    override var currentPage: Int = 0
    /**
     * The getter ignores the backing field, so whatever is assigned here is never read back; reads
     * always reflect isLastPage.
     */
    override var hasNextPage: Boolean = true
        get() = !isLastPage
    override var isLoading: Boolean = false
    override var isLastPage: Boolean = false
    /**
     * Starting at 1 lets the first call (cursor 0) pass the bound check; each success replaces it
     * with the reply's lastPage.
     */
    override var lastPage: Int = 1

    override suspend fun run(params: GetSuccessPostsRequest): Either<Failure, List<SuccessPost>> {
        // A call made while another is in flight gets an empty success, not an error, so callers
        // cannot tell it from an empty page.
        if (isLoading) return Right(listOf())
        if (currentPage > lastPage) {
            isLastPage = true
            return Left(Failure.LastPage)
        }

        // Page is advanced before the request; a failed fetch rolls it back.
        isLoading = true
        currentPage++
        params.page = currentPage

        val apiResponse = successRepository.getSuccessPosts(params)

        var err: Failure? = null

        var postsData: List<SuccessPost>? = null

        // Example: cursor 1, reply lastPage 1 gives isLastPage true; a Left instead puts the
        // cursor back to 0.
        apiResponse.either({ err = it; currentPage-- }, {
            postsData = it.data
            lastPage = it.lastPage
            if (currentPage == lastPage) {
                isLastPage = true
            }
        })

        isLoading = false

        return if (apiResponse.isLeft) {
            // err was set in the Left branch above, so the non-null assertion holds.
            Left(err!!)
        } else {
            Right(postsData ?: listOf())
        }
    }

    override fun resetPager() {
        super<Paginable>.resetPager()
        theJob?.cancel()
    }

}
