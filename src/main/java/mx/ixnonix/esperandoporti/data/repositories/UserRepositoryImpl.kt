/*
 * Implements the user repository by calling UserApi and keeping the signed-in session in
 * PreferencesHelper for sign-in, profile update, password-code verification and logout. Almost
 * every operation first reads networkHandler.isConnected. When it is true, the API call, a mapping
 * lambda and a fallback value go to the inherited request helper. When it is false or null, the
 * method returns Left(Failure.NetworkConnection) and never calls the API. The stored session is
 * shared state: clearLocalUser wipes it, setLocalUser rewrites it from a User, and getUser later
 * reads the stored user id back.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.functional.Either.Left
import mx.ixnonix.esperandoporti.core.functional.Either.Right
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserApi
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordResponse
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeResponse
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeResponse
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.data.models.UserRegisterResponse
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestGoogle
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestSocialMedia
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserAndPetsResponse
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse
import okhttp3.MultipartBody

/**
 * The request helper used by every method comes from the ApiRequest interface; the three
 * constructor collaborators are the only state the class holds.
 */
class UserRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val userApi: UserApi,
    private val preferencesHelper: PreferencesHelper
) : UserRepository, ApiRequest {

    /**
     * Returns the fetched user unchanged and stores nothing locally, unlike the sign-in methods.
     */
    override fun getUserInfo(id: Int): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.getUserInfo(id), { it }, User.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    /**
     * Success is reduced to a Boolean: true when the server's response carries a non-null id,
     * false when id is null, for example a response with id = 42 yields Right(true).
     */
    override fun register(request: UserRegisterRequest): Either<Failure, Boolean> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.register(request), {
                it.id != null
            }, UserRegisterResponse.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    /**
     * Only success or failure matters here, so whatever the body holds is mapped to Unit.
     */
    override fun userExists(request: UserExistsRequest): Either<Failure, Unit> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.userExists(request), { }, Unit)
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun authenticate(request: UserSigninRequest): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            // Clears the old session before writing the new one, so fields the new user lacks
            // cannot linger from a previous account; it then writes email, city, picture, id and
            // token again and adds the device entries.
            true -> request(userApi.authenticate(request), { response ->
                clearLocalUser()
                setLocalUser(response)
                preferencesHelper.setUserEmail(response.email)
                // City falls back in order: the nested city's id, then cityId, then -1; e.g. city
                // null and cityId 7 stores 7, both null stores -1.
                preferencesHelper.setUserCity(response.city?.id ?: response.cityId ?: -1)
                preferencesHelper.setUserPicture(response.userPictureUrl)
                preferencesHelper.putInteger("PREF_KEY_USER_ID", response.id)
                preferencesHelper.putString("KEY_TOKEN", response.token)
                // The device id and receive flag are written only when present, and clearToken
                // does not reset these keys, so earlier values stay when the response omits them.
                response.device?.id?.let { preferencesHelper.putInteger("PKEY_DEVICE_ID_REQUEST", it) }
                response.device?.want_receive?.let { preferencesHelper.putBoolean("PKEY_DEVICE_ACTIVE", it) }
                response
            }, User.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun authenticateSocialMedia(request: UserSigninRequestSocialMedia): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            // Social sign-in stores the full user through setLocalUser, then writes the response
            // token under KEY_TOKEN once more.
            true -> request(userApi.authenticateSocialMedia(request), { response ->
                clearLocalUser()
                setLocalUser(response)
                preferencesHelper.putString("KEY_TOKEN", response.token)
                response
            }, User.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun authenticateSocialMediaGoogle(request: UserSigninRequestGoogle): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            // Same clear-then-store sequence as the other social sign-in, using the
            // Google-specific API call.
            true -> request(userApi.authenticateSocialMediaGoogle(request), { response ->
                clearLocalUser()
                setLocalUser(response)
                preferencesHelper.putString("KEY_TOKEN", response.token)
                response
            }, User.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getUsers(request: GetUsersRequest): Either<Failure, ApiResponse<List<User>>> {
        return when (networkHandler.isConnected) {
            // The request is turned into a query map, and the ApiResponse wrapper is returned as
            // is rather than unwrapped to the list.
            true -> request(userApi.getUsers(request.toQueryMap()), {
                it
            }, ApiResponse(emptyList(), 1, null, 1, 0))
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getUserAndPets(request: GetUserAndPetsRequest): Either<Failure, UserAndPetsResponse> {
        return when (networkHandler.isConnected) {
            // Only the user id from the request is sent; the response is passed through untouched.
            true -> request(userApi.getUserAndPets(request.userId), {
                it
            }, UserAndPetsResponse.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    /**
     * Unlike the other operations, no connectivity check is made, the device id falls back to an
     * empty string when none is stored, and the result is always Right(Unit).
     */
    override fun logout(): Either<Failure, Unit> {
        // The local session is cleared whatever the server answers
        request(
            userApi.logout(preferencesHelper.getString("KEY_DEVICE_ID") ?: ""),
            { }, Unit
        )
        // Clearing after the request keeps the stored session values in place while the logout
        // call is issued.
        clearLocalUser()
        return Right(Unit)
    }

    override fun updateUser(
        request: UserUpdateRequest,
        file: MultipartBody.Part?,
        bannerFile: MultipartBody.Part?
    ): Either<Failure, User> {
        // Each optional field becomes a form part only when non-null; a null part is passed
        // through, e.g. a request with only phone set sends just the phone part besides any files.
        val name = if (request.name != null) {
            MultipartBody.Part.createFormData("name", request.name!!)
        } else null

        val description = if (request.description != null) {
            MultipartBody.Part.createFormData("description", request.description!!)
        } else null

        val phone = if (request.phone != null) {
            MultipartBody.Part.createFormData("phone", request.phone!!)
        } else null

        val codeArea = if (request.code_area != null) {
            MultipartBody.Part.createFormData("code_area", request.code_area!!)
        } else null

        // The numeric city id is sent as its decimal string, e.g. 12 becomes "12".
        val city_id = request.cityId?.let { MultipartBody.Part.createFormData("city_id", it.toString()) }

        return when (networkHandler.isConnected) {
            // The stored token is copied into the response before clearLocalUser, because clearing
            // sets KEY_TOKEN to null; setLocalUser then writes that same token back, keeping the
            // session alive.
            true -> request(
                userApi.updateUser(name, description, phone, file, bannerFile, codeArea, city_id), { response ->
                    response.token = preferencesHelper.getString("KEY_TOKEN")
                    clearLocalUser()
                    setLocalUser(response)
                    response
                }, User.empty()
            )
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun userEditEmailAndPhone(request: UserUpdateEmailAndPhone): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            // The user id, email, phone and area code are sent as separate arguments, and the
            // returned user is not written to local storage.
            true -> request(userApi.userEditEmailAndPhone(request.userId, request.email, request.phone, request.code_area), {
                it
            }, User.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun sendCode(request: UserForgotSendCodeRequest): Either<Failure, UserForgotSendCodeResponse> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.forgotSendCode(request.email), {
                it
            }, UserForgotSendCodeResponse.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun verifyCode(request: UserForgotVerifyCodeRequest): Either<Failure, UserForgotVerifyCodeResponse> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.forgotVerifyCode(request.email, request.code), {
                // The token from a verified code replaces any stored KEY_TOKEN.
                preferencesHelper.putString("KEY_TOKEN", it.token)
                it
            }, UserForgotVerifyCodeResponse.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun renewPassword(request: UserForgotRenewPasswordRequest): Either<Failure, UserForgotRenewPasswordResponse> {
        return when (networkHandler.isConnected) {
            true -> request(userApi.forgotRenewPassword(request), {
                it
            }, UserForgotRenewPasswordResponse.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getUser(): Either<Failure, User> {
        return when (networkHandler.isConnected) {
            // Relies on the user id stored by a previous sign-in or setLocalUser.
            true -> request(
                userApi.getUserInfo(preferencesHelper.getInteger("PREF_KEY_USER_ID")),
                { it },
                User.empty()
            )
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    /**
     * Clearing the local user is exactly clearToken; both names reset the same keys.
     */
    override fun clearLocalUser() = clearToken()

    /**
     * Resets every value setLocalUser writes, using -1 for the city, the same value used when no
     * city is known.
     */
    override fun clearToken() {
        preferencesHelper.putString("KEY_TOKEN", null)
        preferencesHelper.putString("KEY_USER_ROLE", null)
        preferencesHelper.putString("PREF_KEY_USER_ID", null)
        preferencesHelper.setUserEmail(null)
        preferencesHelper.setUserCity(-1)
        preferencesHelper.setUserPicture(null)
    }

    /**
     * Writes six session values from the user; city follows the same nested-id, cityId, -1
     * fallback used in authenticate.
     */
    override fun setLocalUser(user: User) {
        preferencesHelper.setUserEmail(user.email)
        preferencesHelper.setUserCity(user.city?.id ?: user.cityId ?: -1)
        preferencesHelper.setUserPicture(user.userPictureUrl)
        preferencesHelper.putInteger("PREF_KEY_USER_ID", user.id)
        preferencesHelper.putString("KEY_TOKEN", user.token)
        preferencesHelper.putString("KEY_USER_ROLE", user.role)
    }
}
