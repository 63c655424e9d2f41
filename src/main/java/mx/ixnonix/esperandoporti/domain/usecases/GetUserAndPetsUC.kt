/*
 * Fetches a user together with their pets by passing the request straight to the injected
 * UserRepository and returning its Either result unchanged, with a Failure on the left.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class GetUserAndPetsUC @Inject constructor(private val userRepository: UserRepository) : UseCase<UserAndPetsResponse, GetUserAndPetsRequest>() {

    override suspend fun run(params: GetUserAndPetsRequest): Either<Failure, UserAndPetsResponse> =
            userRepository.getUserAndPets(params)

}
