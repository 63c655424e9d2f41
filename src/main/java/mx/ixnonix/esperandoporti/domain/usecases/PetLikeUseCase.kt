/*
 * Forwards an Int to PetRepository.likePet and returns its Either, whose success side is the Pet
 * the repository hands back.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class PetLikeUseCase @Inject constructor(private val petRepository: PetRepository) :
    UseCase<Pet, Int>() {

    /**
     * A single pass-through call with no checks or mapping.
     */
    override suspend fun run(params: Int): Either<Failure, Pet> {
        return petRepository.likePet(params)
    }
}
