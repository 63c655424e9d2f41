/*
 * Wraps the images API behind the ImagesRepository interface and returns Either results. Each
 * method first checks networkHandler.isConnected. Only when it is true does the method build the
 * API call and pass it to the inherited request helper, together with a mapping lambda and a
 * fallback value. Otherwise it returns Left(NetworkConnection) without touching the API. Upload
 * and update read the image through fileHelper into a multipart body, while delete and principal
 * send only ids and map any response to Unit.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.ImageUpdateRequest
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest
import mx.ixnonix.esperandoporti.data.models.ImagesApi
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.RequestBodyMapper

class ImagesRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val imagesApi: ImagesApi,
    private val fileHelper: FileHelper
) : ImagesRepository, ApiRequest {
  override fun uploadImage(imageRequest: ImageUploadRequest): Either<Failure, Image> {
    // isConnected can return null as well as false; both are treated as offline and return
    // NetworkConnection without calling the API.
    return when (networkHandler.isConnected) {
      // addImage is invoked here, as an argument, before request is entered; { it } returns the
      // parsed Image unchanged, and Image.empty() is the fallback passed to request.
      true -> request(
          imagesApi.addImage(RequestBodyMapper.toMultiparBody(fileHelper.uriToInputStream(imageRequest.image))),
          { it }, Image.empty())
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

  override fun updateImage(imageUpdateRequest: ImageUpdateRequest): Either<Failure, Image> {
    return when (networkHandler.isConnected) {
      true -> request(
          imagesApi.addImage(RequestBodyMapper.toMultiparBody(fileHelper.uriToInputStream(imageUpdateRequest.image))),
          { it }, Image.empty())
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

  override fun deleteImage(imageDeleteRequest: ImageDeleteRequest): Either<Failure, Unit> {
    return when (networkHandler.isConnected) {
      // The lambda ignores the response body and yields Unit, and Unit is also the fallback value.
      true -> request(
          imagesApi.deleteImage(imageDeleteRequest.imageId), { }, Unit)
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

  override fun principalImage(imagePrincipalRequest: ImagePrincipalRequest): Either<Failure, Unit> {
    return when (networkHandler.isConnected) {
      true -> request(
          imagesApi.principalImage(imagePrincipalRequest.imageId, imagePrincipalRequest.petId), { },
          Unit)
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }
}
