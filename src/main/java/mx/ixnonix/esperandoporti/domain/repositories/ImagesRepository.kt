/*
 * Contract for image upload, update, deletion and choosing the principal image, each driven by its
 * own request object. Upload and update answer with the resulting Image. Delete and principal
 * answer with Unit, so they report only success or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.ImageUpdateRequest
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest

interface ImagesRepository : BaseRepository {
    fun uploadImage(imageRequest: ImageUploadRequest): Either<Failure, Image>
    fun updateImage(imageUpdateRequest: ImageUpdateRequest): Either<Failure, Image>
    fun deleteImage(imageDeleteRequest: ImageDeleteRequest): Either<Failure, Unit>
    fun principalImage(imagePrincipalRequest: ImagePrincipalRequest): Either<Failure, Unit>
}
