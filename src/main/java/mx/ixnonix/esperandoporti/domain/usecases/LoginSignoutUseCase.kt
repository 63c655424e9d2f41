/*
 * Logs the user out through the user repository. It needs no input, so callers pass Unit.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginSignoutUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Unit, Unit>() {

    /**
     * The Unit params value is ignored, and logout is called with no arguments.
     */
    override suspend fun run(params: Unit): Either<Failure, Unit> = userRepository.logout()
}
