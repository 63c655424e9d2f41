/*
 * Fetches pets for urgent cases: the request object is flattened by its own toQueryMap into query
 * parameters and passed to the repository, whose result or failure is returned as is.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetUrgentCasesRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class GetPetsUrgentCase @Inject constructor(private val petRepository: PetRepository) : UseCase<ApiResponse<List<Pet>>, PetGetUrgentCasesRequest>() {

    override suspend fun run(params: PetGetUrgentCasesRequest): Either<Failure, ApiResponse<List<Pet>>> {
        return petRepository.getPetsForUrgentCases(params.toQueryMap())
    }
}
