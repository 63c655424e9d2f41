/*
 * Fetches a user's info by id from UserRepository and returns the User or the repository's Failure
 * unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class GetEmisorUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, Int>() {
    /**
     * params is the user id and is passed straight to getUserInfo.
     */
    override suspend fun run(params: Int): Either<Failure, User> {
        return userRepository.getUserInfo(params)
    }
}
