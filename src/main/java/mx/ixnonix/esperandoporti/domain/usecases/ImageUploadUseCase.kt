/*
 * Uploads a new image through the images repository and returns the stored Image or a Failure
 * wrapped in Either.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository

class ImageUploadUseCase @Inject constructor(
    private val imagesRepository: ImagesRepository
) : UseCase<Image, ImageUploadRequest>() {

    /**
     * Forwards the upload request unchanged. Errors are not caught or translated here, so the
     * repository decides the Failure.
     */
    override suspend fun run(params: ImageUploadRequest): Either<Failure, Image> = imagesRepository.uploadImage(params)
}
