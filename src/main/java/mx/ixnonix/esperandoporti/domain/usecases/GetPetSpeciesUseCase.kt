/*
 * Returns the repository's species list as it comes, success or failure, without changing it; the
 * Unit parameter carries no input.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetSpeciesUseCase @Inject constructor(private val petRepository: PetRepository): UseCase<List<Pet.Species>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<Pet.Species>> {
        return petRepository.getSpeciesList()
    }
}
