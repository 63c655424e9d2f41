/*
 * Fetches the current user from the user repository; it takes no input and returns the
 * repository's Either unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class ProfileGetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, Unit>() {

    /**
     * Any Failure reaches the caller as the Left side, with no retry or caching here.
     */
    override suspend fun run(params: Unit): Either<Failure, User> =
        userRepository.getUser()
}
