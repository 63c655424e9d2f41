/*
 * Updates a pet through PetRepository and, after a success, calls ImagesRepository.principalImage
 * with params.selectedPrincipalImageId and the returned pet's id; the update's outcome is returned
 * as an Either.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class PetUpdateUseCase @Inject constructor(
    private val petRepository: PetRepository,
    private val imagesRepository: ImagesRepository
) :
    UseCase<Pet, PetUpdateRequest>() {

    override suspend fun run(params: PetUpdateRequest): Either<Failure, Pet> {

        var result: Pet? = null
        var failureResult: Failure? = null

        // The two lambdas store the Failure or the Pet in local vars; principalImage's result is
        // not checked, so it never changes the returned value.
        petRepository.updatePet(params)
            .either(
                { failure ->
                    failureResult = failure
                    failure
                },
                { pet ->
                    result = pet
                    // The pet id comes from the Pet that the repository returned.
                    imagesRepository.principalImage(
                        ImagePrincipalRequest(
                            params.selectedPrincipalImageId,
                            pet.id
                        )
                    )
                    pet
                }
            )

        failureResult?.let {
            return Either.Left(it)
        }

        // Reached only when the failure branch stored nothing.
        return Either.Right(result!!)
    }
}
