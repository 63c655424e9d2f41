/*
 * Serves country, city and document lookups from miscApi as Either results, with every method
 * following one pattern. When networkHandler.isConnected is true, the call goes to the inherited
 * request helper with a mapping lambda and a fallback value. A false or null connection state
 * returns Left(NetworkConnection) without calling the API.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.DocumentResponse
import mx.ixnonix.esperandoporti.data.models.MiscApi
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository
import mx.ixnonix.esperandoporti.domain.usecases.CitiesRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class MiscRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val miscApi: MiscApi
) : MiscRepository, ApiRequest {
  override fun getCountries(): Either<Failure, List<Country>> {
    return when (networkHandler.isConnected) {
      true -> request(
          miscApi.getCountries(), { it }, listOf()
      )
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

  /**
   * A null request sends an empty query map, so getCities is called without filters.
   */
  override fun getCities(request: CitiesRequest?): Either<Failure, ApiResponse<List<City>>> {
    return when (networkHandler.isConnected) {
      // The fallback is an ApiResponse with an empty list, null in its third argument and 1 in
      // each of the others.
      true -> request(
          miscApi.getCities(request?.toQueryMap() ?: hashMapOf()), { it },
          ApiResponse(listOf(), 1, null, 1, 1)
      )
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

  override fun getDocumentUrl(docId: Int): Either<Failure, String> {
    return when (networkHandler.isConnected) {
      // Only the url field of the DocumentResponse is kept; the fallback has -1 as its first field
      // and empty strings in the rest.
      true -> request(
          miscApi.getDocument(docId), { it.url }, DocumentResponse(-1, "", "", ""))
      false, null -> Either.Left(Failure.NetworkConnection)
    }
  }

}
