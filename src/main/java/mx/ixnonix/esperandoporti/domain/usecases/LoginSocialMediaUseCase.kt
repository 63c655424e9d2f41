/*
 * Signs a user in through the generic social-media repository path and returns a User or a
 * Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestSocialMedia
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginSocialMediaUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, UserSigninRequestSocialMedia>() {

    /**
     * Unlike the Google variant, this calls authenticateSocialMedia with a
     * UserSigninRequestSocialMedia, and the Either is returned without changes.
     */
    override suspend fun run(params: UserSigninRequestSocialMedia): Either<Failure, User> =
        userRepository.authenticateSocialMedia(params)
}
