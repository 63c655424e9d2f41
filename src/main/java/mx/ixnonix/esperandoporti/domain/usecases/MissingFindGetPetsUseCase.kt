/*
 * Loads pets for the missing-and-found listing wrapped in ApiResponse, converting the request into
 * a query map before calling the pet repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsFindRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class MissingFindGetPetsUseCase @Inject constructor(
    private val petRepository: PetRepository
) : UseCase<ApiResponse<List<Pet>>, PetGetMissingsFindRequest>() {

    /**
     * The request object is not sent as is: toQueryMap() first turns it into query parameters, so
     * any new filter field must be handled there to reach the repository.
     */
    override suspend fun run(params: PetGetMissingsFindRequest): Either<Failure, ApiResponse<List<Pet>>> =
        petRepository.getPetsForMissingAndFind(params.toQueryMap())
}
