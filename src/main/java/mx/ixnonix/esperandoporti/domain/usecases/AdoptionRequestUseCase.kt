/*
 * Forwards a PetAdoptRequest to PetRepository.createPetAdoptionRequest and returns its Either
 * unchanged. The Boolean on the right and any Failure on the left both come from the repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class AdoptionRequestUseCase @Inject constructor(private val petRepository: PetRepository) :
    UseCase<Boolean, PetAdoptRequest>() {
    override suspend fun run(params: PetAdoptRequest): Either<Failure, Boolean> =
        petRepository.createPetAdoptionRequest(params)
}
