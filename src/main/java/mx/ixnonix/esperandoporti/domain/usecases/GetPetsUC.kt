/*
 * Fetches a list of pets by converting the filter request into a query map and handing it to the
 * repository, returning its ApiResponse-wrapped result or failure unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

@Deprecated("Use GetPetsV2UC since that is paginated... when removing this UC, make sure to pass GetPetsRequest Class there and resolve importe references")
class GetPetsUC @Inject constructor(private val petRepository: PetRepository) : UseCase<ApiResponse<List<Pet>>, GetPetsRequest>() {

    override suspend fun run(params: GetPetsRequest): Either<Failure, ApiResponse<List<Pet>>> {
        // Only non-null filters reach the repository, since toQueryMap omits null fields.
        return petRepository.getPets(params.toQueryMap())
    }
}
