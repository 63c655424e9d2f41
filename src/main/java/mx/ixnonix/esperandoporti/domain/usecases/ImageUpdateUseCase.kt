/*
 * Updates an existing image through the images repository and yields the resulting Image on
 * success or a Failure otherwise.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageUpdateRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository

class ImageUpdateUseCase @Inject constructor(
    private val imagesRepository: ImagesRepository
) : UseCase<Image, ImageUpdateRequest>() {

    /**
     * No validation or mapping happens here: the request goes straight to updateImage, and its
     * Either is returned as is.
     */
    override suspend fun run(params: ImageUpdateRequest): Either<Failure, Image> = imagesRepository.updateImage(params)
}
