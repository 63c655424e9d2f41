/*
 * Loads disability options from the repository and returns that same result object; on success the
 * list gains an entry with a null id at index 0.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetPetDisabilitiesUseCase @Inject constructor(private val petRepository: PetRepository):
    UseCase<MutableList<Pet.Disability>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, MutableList<Pet.Disability>> {
        // The first lambda given to either is empty, so a failure comes back exactly as the
        // repository returned it.
        return petRepository.getDisabilitiesList()
            .apply {
                // Prepend a "none" option to the disability list
                either({}, {
                    it.add(0, Pet.Disability(null, "Ninguna"))
                })
            }
    }
}
