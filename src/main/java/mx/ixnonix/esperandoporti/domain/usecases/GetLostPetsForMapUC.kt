/*
 * Fetches lost-pet reports for a location request and turns them into a list of pets for a map,
 * copying each report's coordinates onto its pet.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetLostPetsForMapUC @Inject constructor(private val petRepository: PetRepository) : UseCase<List<Pet>, GetLostPetsMapRequest>() {
    override suspend fun run(params: GetLostPetsMapRequest): Either<Failure, List<Pet>> {
        var failure: Failure? = null
        var response: List<Pet.LostReportPet>? = null
        val result = petRepository.getMissingReportsByLocation(params)
        // either records the failure or the report list, so the result can be re-wrapped as a
        // List<Pet>.
        result.either(
                fnL = { f -> failure = f; f },
                fnR = { r -> response = r; r }
        )
        val petsList = mutableListOf<Pet>()
        if (result.isLeft) {
            return Either.Left(failure!!)
        } else {
            // mapNotNull drops reports without a pet, and apply edits the response's pet objects
            // in place; for example, lat "19.4" sets 19.4 and lat "abc" sets 0.0.
            response?.let { list ->
                // Copy the report coordinates onto each pet, defaulting to 0.0 when missing or unparsable
                petsList.addAll(
                        list.mapNotNull { item ->
                            item.pet?.apply {
                                latitude = item.lat?.toDoubleOrNull() ?: 0.0
                                longitude = item.long?.toDoubleOrNull() ?: 0.0
                            }
                        }
                )

            }

        }
        // A success with a null list still returns Right with an empty list.
        return Either.Right(petsList)
    }
}
