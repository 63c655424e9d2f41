/*
 * Sends a profile update, with optional image and banner bodies as multipart parts, then on
 * success stores the returned user's city, email and picture in preferences. The repository result
 * is returned whether or not it succeeded, so callers still see failures; only the success side
 * touches preferences.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository
import okhttp3.MultipartBody

class ProfileUpdateUserInfoUseCase @Inject constructor(
    private var preferencesHelper: PreferencesHelper,
    private val userRepository: UserRepository
) : UseCase<User, UserUpdateRequest>() {

    override suspend fun run(params: UserUpdateRequest): Either<Failure, User> {
        // A part is built only when a body is given, and null leaves it out of the upload. The
        // form names "image" and "banner" and the fixed file names are what the request sends.
        val userImage = if (params.userImage != null)
            MultipartBody.Part.createFormData("image", "myImage.png", params.userImage!!)
        else null

        val userBanner = if (params.userBanner != null)
            MultipartBody.Part.createFormData("banner", "myBanner.png", params.userBanner!!)
        else null

        val result = userRepository.updateUser(
            params,
            userImage,
            userBanner
        )

        // The failure branch is empty, so a failed update leaves the stored preferences as they
        // were.
        result.either(
            {

            },
            { user ->
                // The city's id wins when a city is set; -1 stands for no known city
                val city = user.city
                // For example, a city with id 5 and a cityId of 7 stores 5. If the chosen id is
                // null, even from a set city, -1 is stored.
                preferencesHelper.setUserCity((if (city != null) city.id else user.cityId) ?: -1)
                preferencesHelper.setUserEmail(user.email)
                preferencesHelper.setUserPicture(user.userPictureUrl)
            }
        )

        // Preferences are written before the return, so a caller that reads them after a success
        // sees the new values.
        return result
    }
}
