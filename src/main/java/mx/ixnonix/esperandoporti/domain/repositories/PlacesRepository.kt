/*
 * Contract for places: a paged list with no filters, one place by id, an unpaged list and a
 * categorized CategoryList that both take a query map, and the bare category list. Each call
 * returns an Either with Failure on the left.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.CategoryList
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface PlacesRepository : BaseRepository {
    fun getPlaces(): Either<Failure, ApiResponse<List<Places>>>
    fun getPlacesById(placeId: Int): Either<Failure, Places>
    fun getPlacesNoPag(queries: Map<String, String>): Either<Failure, List<Places>>
    fun getPlacesCategorizedUseCase(queries: Map<String, String>): Either<Failure, CategoryList>
    fun getCategoriesPlaces(): Either<Failure, List<CategoriesPlaces>>
}
