/*
 * Fetches pets for adoption one page per run, keeping the pager state in the use case itself so
 * repeated calls move forward through pages. A run refuses to start while another is loading or
 * once currentPage exceeds lastPage. Otherwise it requests the next page, flags pets owned by the
 * stored user, and takes lastPage from the response. resetPager runs Paginable's resetPager and
 * then cancels the use case.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.core.presentation.Paginable
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetAdoptionsRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class AdoptionGetPetsUseCase @Inject constructor(
    private val petRepository: PetRepository,
    private val preferencesHelper: PreferencesHelper
) : UseCase<List<Pet>, PetGetAdoptionsRequest>(), Paginable {

    override var currentPage: Int = 0
    override var lastPage: Int = 1
    override var isLastPage: Boolean = false
    override var isLoading: Boolean = false
    // Derived from isLastPage; assignments are ignored
    override var hasNextPage: Boolean
        get() = !isLastPage
        set(value) {}
    /**
     * The lazy delegate reads the stored id once on first use, so a later change in preferences is
     * not seen by this instance.
     */
    private val mUserId by lazy {
        preferencesHelper.getInteger("PREF_KEY_USER_ID")
    }

    override fun resetPager() {
        super<Paginable>.resetPager()
        this.cancelUseCase()
    }

    override suspend fun run(params: PetGetAdoptionsRequest): Either<Failure, List<Pet>> {
        if (isLoading)
            return Either.Left(Failure.IsLoading)
        // For example, with lastPage 3 and currentPage 2 the check passes and page 3 is requested.
        if (currentPage > lastPage) {
            isLastPage = true
            return Either.Left(Failure.LastPage)
        }
        isLoading = true
        // The page is incremented before the fetch and is rolled back on failure, so a retry
        // asks for the same page.
        currentPage++
        params.page = currentPage
        val result = petRepository.getPetsForAdoption(params.toQueryMap())
        var failure: Failure? = null
        var pets = listOf<Pet>()
        result.either({
            failure = it
            currentPage--
            it
        }) { response ->
            response.data?.let { data ->
                pets = data
                pets.forEach { pet ->
                    if (pet.owner?.id == mUserId)
                        pet.isMyPet = true
                }
                lastPage = response.lastPage
                // If the response has no data, pets stays empty and lastPage and isLastPage keep
                // their old values.
                if (currentPage == lastPage)
                    isLastPage = true
            }
        }
        // The flag is cleared on both the success and failure paths, so a failed fetch does not
        // block later runs.
        isLoading = false
        return if (result.isLeft) {
            // failure was assigned in the left branch above, so it is non-null whenever result is
            // Left.
            Either.Left(failure!!)
        } else {
            Either.Right(pets)
        }
    }
}
