/*
 * Fetches pets one page per call and marks each pet whose owner id matches the stored user id. The
 * pager fields persist between calls: run refuses to start while a call is in flight, and stops
 * with LastPage once currentPage passes lastPage. It advances the page before the request, rolls
 * it back on failure, and takes lastPage from each successful response. resetPager calls the
 * inherited reset and then cancels the use case.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetsV2UC @Inject constructor(
    private val petRepository: PetRepository,
    private val preferencesHelper: PreferencesHelper
) : UseCase<List<Pet>, GetPetsRequest>(), Paginable {

    /**
     * Read from preferences once, on first access, so this instance keeps that id even if the
     * stored value changes later.
     */
    val mUserId: Int by lazy { preferencesHelper.getInteger("PREF_KEY_USER_ID") }
    override var currentPage: Int = 0
    override var lastPage: Int = 1
    override var isLastPage: Boolean = false
    override var isLoading: Boolean = false

    override fun resetPager() {
        super.resetPager()
        this.cancelUseCase()
    }

    override suspend fun run(params: GetPetsRequest): Either<Failure, List<Pet>> {
        // is loading, return
        if (isLoading) return Either.Left(Failure.IsLoading)

        // past the last page: mark it and report LastPage
        if (currentPage > lastPage) {
            this.isLastPage = true
            return Either.Left(Failure.LastPage)
        }

        // Set before the suspending repository call, so a second call made meanwhile returns
        // Failure.IsLoading instead of asking for the same page again.
        isLoading = true

        // Incremented before the request; a failed request rolls it back, so the next call asks
        // for the same page.
        currentPage++
        params.page = currentPage
        val result = petRepository.getPets(params.toQueryMap())
        var list: List<Pet>? = null
        var failure: Failure? = null
        result.either(
            { failure = it; currentPage-- },
            { response ->
                list = response.data
                list?.let { pets ->
                    pets.forEach { pet ->
                        if (pet.owner?.id == mUserId) pet.isMyPet = true
                    }
                    lastPage = response.lastPage
                    // For example, after fetching page 3 of a response whose lastPage is 3,
                    // isLastPage becomes true and hasNextPage turns false.
                    if (currentPage == lastPage) isLastPage = true
                }
            }
        )
        isLoading = false
        // The Left branch above always sets failure, so the non-null assertion holds. A success
        // with null data gives an empty list.
        return if (result.isRight) Either.Right(list ?: emptyList())
        else Either.Left(failure!!)
    }

    /**
     * The setter discards its value, so this always reflects isLastPage.
     */
    override var hasNextPage: Boolean
        get() = !isLastPage
        set(value) = Unit
}
