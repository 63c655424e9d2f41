/*
 * Checks a forgot-password code through the user repository and returns its verification response
 * or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeResponse
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginForgotVerifyCodeUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserForgotVerifyCodeResponse, UserForgotVerifyCodeRequest>() {

    /**
     * Returns verifyCode's Either unchanged. The outcome, success or Failure, is decided by the
     * repository and not by this class.
     */
    override suspend fun run(params: UserForgotVerifyCodeRequest): Either<Failure, UserForgotVerifyCodeResponse> =
        userRepository.verifyCode(params)
}
