/*
 * Signs a user in with a Google-specific request through the user repository. It yields the same
 * User type as the other sign-in use cases in this package.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestGoogle
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class LoginSocialMediaGoogleUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, UserSigninRequestGoogle>() {

    /**
     * Calls authenticateSocialMediaGoogle, a repository method separate from the generic
     * social-media path, and returns its Either unchanged.
     */
    override suspend fun run(params: UserSigninRequestGoogle): Either<Failure, User> = userRepository.authenticateSocialMediaGoogle(params)
}
