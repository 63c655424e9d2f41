/*
 * Fetches the list of countries from MiscRepository and returns its Either result as is, so a
 * Failure reaches the caller untouched.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository

class GetCountriesUC @Inject constructor(
    private val miscRepository: MiscRepository
) : UseCase<List<Country>, CountriesRequest>() {
    override suspend fun run(params: CountriesRequest): Either<Failure, List<Country>> {
        return miscRepository.getCountries()
    }
}
