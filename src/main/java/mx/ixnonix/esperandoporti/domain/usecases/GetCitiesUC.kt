/*
 * Loads cities page by page from MiscRepository and keeps its pager state between calls to run.
 * Each call advances currentPage, puts it into the CitiesRequest, and stores the lastPage that the
 * response reports. On failure the page is rolled back, so the next call retries it. resetPager
 * cancels the use case before resetting the pager.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository

class GetCitiesUC @Inject constructor(
    private val miscRepository: MiscRepository
) : UseCase<List<City>, CitiesRequest>(), Paginable {
    override var lastPage: Int = 1
    override var currentPage: Int = 0
    override var isLoading: Boolean = false
    override var isLastPage: Boolean = false
    override var hasNextPage: Boolean
        get() = !isLastPage
        set(value) {}

    /**
     * The running use case is cancelled first, and Paginable's own reset runs after it.
     */
    override fun resetPager() {
        super<UseCase>.cancelUseCase()
        super<Paginable>.resetPager()
    }

    override suspend fun run(params: CitiesRequest): Either<Failure, List<City>> {
        // A call made during a load is refused with Failure.IsLoading instead of an empty success.
        if (isLoading) {
            return Either.Left(Failure.IsLoading)
        }
        // For example, with lastPage 2 and currentPage 3, this marks the last page and returns
        // Failure.LastPage with no request.
        if (currentPage > lastPage) {
            isLastPage = true
            return Either.Left(Failure.LastPage)
        }

        isLoading = true
        // Incremented before the call, so currentPage names the page being requested; on failure
        // it is rolled back.
        currentPage++
        params.page = currentPage

        val citiesEither = miscRepository.getCities(params)
        var failureLocalRef: Failure? = null
        var data: List<City>? = null

        citiesEither.either({
            failureLocalRef = it
            currentPage--
            it
        }) {
            data = it.data
            lastPage = it.lastPage
            // Matching the reported last page sets isLastPage, so hasNextPage turns false.
            if (currentPage == lastPage) {
                isLastPage = true
            }
            it
        }
        isLoading = false
        return if (citiesEither.isLeft) {
            Either.Left(failureLocalRef!!)
        } else {
            // data is assigned in the Right branch above, which is the only way to reach this
            // line.
            Either.Right(data!!)
        }
    }
}
