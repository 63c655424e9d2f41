/*
 * Declares the user operations the domain layer relies on: sign-in by credentials, social media or
 * Google, registration, lookups of the current user, a user by id, a filtered user list or a user
 * with pets, a three-step forgotten-password exchange, profile and contact updates, logout, and
 * local user and token handling. Most methods return Either with Failure on the left, so callers
 * branch on the result instead of catching exceptions.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordResponse
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeResponse
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeResponse
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestGoogle
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestSocialMedia
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserAndPetsResponse
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse
import okhttp3.MultipartBody

interface UserRepository : BaseRepository {

    fun authenticate(request: UserSigninRequest): Either<Failure, User>
    fun authenticateSocialMedia(request: UserSigninRequestSocialMedia):Either<Failure, User>
    fun authenticateSocialMediaGoogle(request:UserSigninRequestGoogle):Either<Failure, User>
    fun register(request: UserRegisterRequest): Either<Failure, Boolean>
    fun getUser(): Either<Failure, User>
    /**
     * Unlike the single-user lookups, the list comes wrapped in ApiResponse, so callers unwrap it
     * from that type rather than getting a bare List.
     */
    fun getUsers(request: GetUsersRequest):Either<Failure, ApiResponse<List<User>>>
    /**
     * Right carries Unit, so only whether the call succeeded or failed matters to the caller.
     */
    fun userExists(request: UserExistsRequest): Either<Failure, Unit>
    fun sendCode(request: UserForgotSendCodeRequest): Either<Failure, UserForgotSendCodeResponse>
    fun verifyCode(request: UserForgotVerifyCodeRequest): Either<Failure, UserForgotVerifyCodeResponse>
    fun renewPassword(request: UserForgotRenewPasswordRequest): Either<Failure, UserForgotRenewPasswordResponse>
    fun logout(): Either<Failure, Unit>
    fun getUserInfo(id: Int): Either<Failure, User>
    /**
     * Both file parts are nullable, so an update can be sent with either image, both, or neither.
     */
    fun updateUser(request: UserUpdateRequest, file: MultipartBody.Part?, bannerFile: MultipartBody.Part?): Either<Failure, User>
    fun getUserAndPets(request: GetUserAndPetsRequest): Either<Failure, UserAndPetsResponse>
    /**
     * These three return nothing rather than Either, so callers get no Failure to react to from
     * them.
     */
    fun setLocalUser(user: User)
    fun clearLocalUser()
    fun clearToken()
    fun userEditEmailAndPhone (request: UserUpdateEmailAndPhone):Either<Failure, User>
}
