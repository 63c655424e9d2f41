/*
 * Passes the repository's color list straight through, success or failure, ignoring the Unit
 * input; unlike the breed and disability lists in this package, no extra entry is prepended.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetColorsUseCase @Inject constructor(private val petRepository: PetRepository): UseCase<List<Pet.Color>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<Pet.Color>> {
        return petRepository.getColorList()
    }
}
