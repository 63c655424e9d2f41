/*
 * Fetches places from the places repository with no input and returns the result still wrapped in
 * ApiResponse, unlike PlacesGetPlacesNoPagUseCase, which yields a plain list.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class PlacesGetPlacesUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) : UseCase<ApiResponse<List<Places>>, Unit>() {

    /**
     * Nothing here unwraps the ApiResponse, so callers get the whole wrapper.
     */
    override suspend fun run(params: Unit): Either<Failure, ApiResponse<List<Places>>> =
        placesRepository.getPlaces()
}
