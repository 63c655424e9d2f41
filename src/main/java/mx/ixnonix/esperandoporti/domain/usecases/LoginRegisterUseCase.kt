/*
 * Registers a new user through the user repository. Success yields only a Boolean rather than a
 * user object.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginRegisterUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Boolean, UserRegisterRequest>() {

    /**
     * The Boolean is passed up exactly as the repository returns it, and no user data is returned
     * from here.
     */
    override suspend fun run(params: UserRegisterRequest): Either<Failure, Boolean> = userRepository.register(params)
}
