/*
 * Marks a lost-pet report as found, given an Int identifier, and returns the updated
 * Pet.LostReportPet or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class MarkFoundMyPetUseCase @Inject constructor(
    private val petRepository: PetRepository,
    private val imagesRepository: ImagesRepository
) : UseCase<Pet.LostReportPet, Int>() {

    /**
     * The Int is passed straight to markFoundMyPet, and the repository's Either is returned
     * unchanged.
     */
    override suspend fun run(params: Int): Either<Failure, Pet.LostReportPet> = petRepository.markFoundMyPet(params)
}
