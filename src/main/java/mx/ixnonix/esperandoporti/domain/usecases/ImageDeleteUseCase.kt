/*
 * Deletes an image by passing the ImageDeleteRequest to the injected ImagesRepository and
 * returning its Either, with Unit on success or a Failure otherwise.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository

class ImageDeleteUseCase @Inject constructor(
        private val imagesRepository: ImagesRepository
) : UseCase<Unit, ImageDeleteRequest>() {
    override suspend fun run(params: ImageDeleteRequest): Either<Failure, Unit> =
            imagesRepository.deleteImage(params)
}
