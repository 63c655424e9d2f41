/*
 * Marks an image as the principal one by handing the request to the images repository. Success
 * carries no value, only Unit.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository

class ImagePrincipalUseCase @Inject constructor(
    private val imagesRepository: ImagesRepository
) : UseCase<Unit, ImagePrincipalRequest>() {

    /**
     * Passes params through unchanged and returns the repository's Either directly, so any Failure
     * comes from the repository.
     */
    override suspend fun run(params: ImagePrincipalRequest): Either<Failure, Unit> = imagesRepository.principalImage(params)
}
