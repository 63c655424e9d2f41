/*
 * Converts the request to a query map and passes it to the places repository. The repository's
 * result is returned unchanged, whether it is a CategoryList or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CategoryList
import mx.ixnonix.esperandoporti.data.models.PlacesCategorizedRequest
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository

class GetPlacesCategorizedUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) : UseCase<CategoryList, PlacesCategorizedRequest>() {

    override suspend fun run(params: PlacesCategorizedRequest): Either<Failure, CategoryList> =
        placesRepository.getPlacesCategorizedUseCase(params.toQueryMap())


}
