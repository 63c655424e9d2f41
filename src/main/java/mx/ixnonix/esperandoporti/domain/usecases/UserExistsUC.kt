/*
 * Asks UserRepository whether a user exists for the email or phone in a UserExistsRequest. run
 * only forwards params, so the Either, Unit or a Failure, comes straight from the repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class UserExistsUC @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Unit, UserExistsRequest>() {

    override suspend fun run(params: UserExistsRequest): Either<Failure, Unit> =
        userRepository.userExists(params)
}
