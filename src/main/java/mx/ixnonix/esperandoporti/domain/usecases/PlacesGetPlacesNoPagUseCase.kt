/*
 * Fetches the places that match a categorized request in one call, turning the request into a
 * query map before handing it to the places repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.PlacesCategorizedRequest
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository

class PlacesGetPlacesNoPagUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) : UseCase<List<Places>, PlacesCategorizedRequest>() {

    /**
     * toQueryMap builds the query parameters; the repository's Either, a Failure or a list, is
     * returned unchanged.
     */
    override suspend fun run(params: PlacesCategorizedRequest): Either<Failure, List<Places>> =
        placesRepository.getPlacesNoPag(params.toQueryMap())
}
