/*
 * Deletes a pet. run hands its Int param to PetRepository.deletePet and returns that Either as is:
 * Unit on success, or the repository's Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class DeletePetUseCase @Inject constructor(private val petRepository: PetRepository) : UseCase<Unit, Int>() {

    override suspend fun run(params: Int): Either<Failure, Unit> {
        return petRepository.deletePet(params)
    }
}
