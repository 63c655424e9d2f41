/*
 * Submits a password renewal request to the user repository and returns its typed response or a
 * Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordResponse
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginForgotRenewPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserForgotRenewPasswordResponse, UserForgotRenewPasswordRequest>() {

    /**
     * Pure delegation: params reach renewPassword untouched, and the resulting Either is returned
     * without this class inspecting the response.
     */
    override suspend fun run(params: UserForgotRenewPasswordRequest): Either<Failure, UserForgotRenewPasswordResponse> =
        userRepository.renewPassword(params)
}
