/*
 * Creates a pet through PetRepository and, after a success, calls ImagesRepository.principalImage
 * with the request's first image and the new pet's id; the outcome comes back as an Either.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetCreateRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class PetCreateUseCase @Inject constructor(
    private val petRepository: PetRepository,
    private val imagesRepository: ImagesRepository
) :
    UseCase<Pet, PetCreateRequest>() {

    override suspend fun run(params: PetCreateRequest): Either<Failure, Pet> {
        var result: Pet? = null
        var failureResult: Failure? = null

        // Each branch stores its value in a captured var; the image call's result is not checked,
        // so only createPet decides what is returned.
        petRepository.createPet(params)
            .either(
                { failure ->
                    failureResult = failure
                    failure
                },
                { pet ->
                    result = pet
                    // With images [12, 7] the request carries 12; null or empty images give 0.
                    imagesRepository.principalImage(
                        ImagePrincipalRequest(
                            params.images?.getOrNull(0) ?: 0,
                            pet.id
                        )
                    )
                    pet
                }
            )

        failureResult?.let {
            return Either.Left(it)
        }

        // Reached only when no Failure was stored, so the success branch has set result.
        return Either.Right(result!!)
    }
}
