/*
 * Fetches breeds from the repository, passing the nullable Int through unchanged, and on success
 * puts an extra entry with null ids at the front of the list.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetBreedsUseCase @Inject constructor(private val petRepository: PetRepository): UseCase<MutableList<Pet.Breed>, Int?>() {

    override suspend fun run(params: Int?): Either<Failure, MutableList<Pet.Breed>> {
        // apply returns the repository's own Either, so the insert below edits the list that the
        // caller receives.
        return petRepository.getBreedList(params).apply {
            // Prepend an "unknown" option to the breed list
            either({}, {
                it.add(0, Pet.Breed(null, null, "No sé"))
            })
        }
    }
}
