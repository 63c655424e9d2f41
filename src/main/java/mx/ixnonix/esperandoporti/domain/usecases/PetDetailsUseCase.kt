/*
 * Gets a single Pet by passing an Int to PetRepository.getPetById and returning its Either
 * unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class PetDetailsUseCase @Inject constructor(private val petRepository: PetRepository) :
    UseCase<Pet, Int>() {

    /**
     * Any Failure comes from the repository; nothing here checks the Int.
     */
    override suspend fun run(params: Int): Either<Failure, Pet> {
        return petRepository.getPetById(params)
    }
}
