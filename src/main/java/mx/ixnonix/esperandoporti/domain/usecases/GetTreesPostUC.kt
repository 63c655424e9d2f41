/*
 * Fetches tree posts page by page, holding the page cursor and last-page bound in its own fields
 * so that successive calls continue where the previous one stopped. A call is refused with an
 * empty result while loading, or with Failure.LastPage once the cursor is past the bound.
 * Otherwise the next page number is put into the request before the repository call. resetPager
 * restores the Paginable defaults and cancels theJob.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.functional.Either.Left
import mx.ixnonix.esperandoporti.core.functional.Either.Right
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository

class GetTreesPostUC @Inject constructor(
        private val treesRepository: TreesRespository
) : UseCase<List<Trees>,GetTreesRequest>(),Paginable {

    override var currentPage: Int = 0
    override var hasNextPage: Boolean = true
        get() = !isLastPage
    override var isLoading: Boolean = false
    override var isLastPage: Boolean = false
    /**
     * The initial 1 is only a bound for the first check; a successful reply overwrites it.
     */
    override var lastPage: Int = 1

    override suspend fun run(params: GetTreesRequest): Either<Failure, List<Trees>> {
        // A concurrent call returns an empty list instead of waiting, and leaves the cursor alone.
        if (isLoading) return Right(listOf())
        if (currentPage > lastPage) {
            isLastPage = true
            return Left(Failure.LastPage)
        }

        isLoading = true
        // Increments before the request; a failure rolls it back, so the next call asks for the
        // same page.
        currentPage++
        params.page = currentPage

        val apiResponse = treesRepository.getTreesPost(params)

        var err: Failure? = null

        var postsData: List<Trees>? = null

        // On success, reaching the reply's last page sets isLastPage, which hasNextPage then
        // reports as false.
        apiResponse.either({ err = it; currentPage-- }, {
            postsData = it.data
            lastPage = it.lastPage
            if (currentPage == lastPage) {
                isLastPage = true
            }
        })

        // Cleared on both outcomes, so a failed page can be requested again.
        isLoading = false

        return if (apiResponse.isLeft) {
            // err was filled by the Left branch, so it is non-null here.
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
