/*
 * Loads one Terms record by handing the Int parameter to PetRepository.getOneTerm and returning
 * its Either<Failure, Terms> unchanged. The lookup goes through the pet repository rather than a
 * separate one.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Terms
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetOneTermAndConditionsUseCase @Inject constructor(
    private val petRepository: PetRepository
) : UseCase<Terms, Int>() {
    override suspend fun run(params: Int): Either<Failure, Terms> {
        return petRepository.getOneTerm(params)
    }
}
