/*
 * Fetches one place by its id through the places repository and passes the repository's Either
 * result on unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository

class PlacesGetPlaceByIdUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) : UseCase<Places, Int>() {

    /**
     * The Int parameter is the place id; any Failure comes from the repository, not from this
     * class.
     */
    override suspend fun run(params: Int): Either<Failure, Places> =
        placesRepository.getPlacesById(params)
}
