/*
 * Hands a PetCreateLostRequest to PetRepository.createLostPet and returns the resulting Either,
 * with a Pet on success.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class PetCreateMissingUC @Inject constructor(private val petRepository: PetRepository) :
    UseCase<Pet, PetCreateLostRequest>() {

    /**
     * Unlike PetCreateUseCase, no principal-image call follows; the repository's result is
     * returned directly.
     */
    override suspend fun run(params: PetCreateLostRequest): Either<Failure, Pet> {
        return petRepository.createLostPet(params)
    }
}
