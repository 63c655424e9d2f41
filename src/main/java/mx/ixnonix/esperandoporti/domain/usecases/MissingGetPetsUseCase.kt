/*
 * Fetches the list of missing pets wrapped in ApiResponse, turning the request into a query map
 * for the pet repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class MissingGetPetsUseCase @Inject constructor(
    private val petRepository: PetRepository
) : UseCase<ApiResponse<List<Pet>>, PetGetMissingsRequest>() {

    /**
     * Mirrors the missing-and-found use case but calls getPetsForMissing instead. Filters reach
     * the repository only through what toQueryMap() emits.
     */
    override suspend fun run(params: PetGetMissingsRequest): Either<Failure, ApiResponse<List<Pet>>> = petRepository.getPetsForMissing(params.toQueryMap())
}
