/*
 * Creates a found report for a pet identified by an Int and returns the repository's
 * PetCancelRequest result or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.PetCancelRequest
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class MissingFindRequestUseCase @Inject constructor(
    private val petRepository: PetRepository
) : UseCase<PetCancelRequest, Int>() {

    /**
     * Pure delegation to createPetFoundReport; the returned type is the repository's own and is
     * not mapped here.
     */
    override suspend fun run(params: Int): Either<Failure, PetCancelRequest> = petRepository.createPetFoundReport(params)
}
