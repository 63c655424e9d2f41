/*
 * Contract for reference data: the country list, cities for a CitiesRequest paged in an
 * ApiResponse, and a document's URL looked up by id.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.domain.usecases.CitiesRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface MiscRepository : BaseRepository {
    fun getCountries(): Either<Failure, List<Country>>
    /**
     * A null request is allowed here; what it selects is left to the implementation.
     */
    fun getCities(request: CitiesRequest?): Either<Failure, ApiResponse<List<City>>>
    fun getDocumentUrl(docId: Int): Either<Failure, String>
}
