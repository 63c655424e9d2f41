/*
 * Hands its Int to PetRepository.cancelPetAdoptionRequest and returns that Either as is. A
 * PetCancelRequest comes back on success, and any Failure passes straight through.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.PetCancelRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class AdoptionCancelRequestUseCase @Inject constructor(private val petRepository: PetRepository) :
    UseCase<PetCancelRequest, Int>() {
    override suspend fun run(params: Int): Either<Failure, PetCancelRequest> =
        petRepository.cancelPetAdoptionRequest(params)
}
