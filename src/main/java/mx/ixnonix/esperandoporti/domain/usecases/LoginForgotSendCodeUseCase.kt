/*
 * Asks the user repository to send a code for a forgotten password, producing a
 * UserForgotSendCodeResponse or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeResponse
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginForgotSendCodeUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserForgotSendCodeResponse, UserForgotSendCodeRequest>() {

    /**
     * Delegates directly to sendCode. This class holds no state, so each call is independent and a
     * repeat call simply reaches the repository again.
     */
    override suspend fun run(params: UserForgotSendCodeRequest): Either<Failure, UserForgotSendCodeResponse> =
        userRepository.sendCode(params)
}
