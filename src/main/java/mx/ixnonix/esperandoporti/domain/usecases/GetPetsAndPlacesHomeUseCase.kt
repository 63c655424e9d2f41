/*
 * Declares a use case that takes and returns a PetsHomeRequest and receives the pet repository
 * through injection; the run body does not use that repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.PetsHomeRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetsAndPlacesHomeUseCase @Inject constructor(private val petRepository: PetRepository): UseCase<PetsHomeRequest, PetsHomeRequest>() {

    override suspend fun run(params: PetsHomeRequest): Either<Failure, PetsHomeRequest> {
        TODO("Deprecated")
    }
}
