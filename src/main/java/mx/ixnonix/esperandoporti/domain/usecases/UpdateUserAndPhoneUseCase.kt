/*
 * Saves a user's edited email and phone through the repository. On success it copies the returned
 * user's city, email and picture into stored preferences, then returns the same result.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class UpdateUserAndPhoneUseCase @Inject constructor(private val preferencesHelper: PreferencesHelper,private val userRepository: UserRepository):UseCase<User, UserUpdateEmailAndPhone>(){
    override suspend fun run(params: UserUpdateEmailAndPhone): Either<Failure, User> {
        val user =  userRepository.userEditEmailAndPhone(params)
        // The empty first lambda leaves preferences untouched when the call fails.
        user.either({},{
            // Uses the nested city's id first, then cityId, and stores -1 when both are null. For
            // example, a null city with cityId 5 stores 5.
            preferencesHelper.setUserCity(it.city?.id ?: it.cityId ?: -1)
            preferencesHelper.setUserEmail(it.email)
            preferencesHelper.setUserPicture(it.userPictureUrl)
        })
        return user
    }
}
