/*
 * Authenticates a user from a UserSigninRequest through the user repository and returns the
 * signed-in User or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginSigninUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, UserSigninRequest>() {

    /**
     * Delegates to authenticate unchanged, so the resulting User comes entirely from the
     * repository.
     */
    override suspend fun run(params: UserSigninRequest): Either<Failure, User> = userRepository.authenticate(params)
}
