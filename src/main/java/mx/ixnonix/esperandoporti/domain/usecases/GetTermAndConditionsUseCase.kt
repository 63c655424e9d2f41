/*
 * Loads the terms and conditions through the pet repository, needing no parameters, and returns
 * the repository's Either unchanged, so callers receive the whole ApiResponse wrapper rather than
 * just its list.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Terms
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class GetTermAndConditionsUseCase @Inject constructor(
        private val petRepository: PetRepository
) : UseCase<ApiResponse<List<Terms>>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ApiResponse<List<Terms>>> {
        return petRepository.getTerms()
    }
}
