/*
 * Loads the list of place categories from the places repository; it needs no input, so its
 * parameter type is Unit.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository

class PlacesGetPlacesCategoriesUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) : UseCase<List<CategoriesPlaces>, Unit>() {

    /**
     * Returns the repository's Either as is, with no filtering or mapping of the categories.
     */
    override suspend fun run(params: Unit): Either<Failure, List<CategoriesPlaces>> =
        placesRepository.getCategoriesPlaces()
}
