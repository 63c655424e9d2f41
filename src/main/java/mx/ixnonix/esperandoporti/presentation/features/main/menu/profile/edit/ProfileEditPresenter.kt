/*
 * Backs the profile edit form. setArguments seeds it with a user or with none, and onViewCreated
 * shows that user or loads the signed-in one. Each field callback writes into requestUpdateInfo or
 * mEmail. onSaveTapped checks the email and the city locally, then chains two use cases, and the
 * user id returned by the first feeds the second. The view is held as nullable, so any result that
 * arrives after the view is cleared is dropped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.extension.isValidEmail
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFailure

/**
 * Holds the edited fields of the profile form; saving sends the profile data first, then email
 * and phone, and ends the edit when both succeed.
 */
class ProfileEditPresenter @Inject constructor(
    private val profileGetUserUseCase: ProfileGetUserUseCase,
    private val profileUpdateUserInfoUseCase: ProfileUpdateUserInfoUseCase,
    private val updateUserAndPhoneUseCase: UpdateUserAndPhoneUseCase
) : ProfileEditContract.Presenter {

    override var view: ProfileEditContract.View? = null
    override var isInit = true
    /**
     * The user on screen. The load in onViewCreated also sets it, so a re-created view can show
     * the user without loading again.
     */
    var mUser: User? = null
    var requestUpdateInfo = UserUpdateRequest.empty()
    var mEmail = ""

    override fun setArguments(user: User?) {
        // The presenter is shared, so each edit starts from a blank form
        mUser = user
        requestUpdateInfo = UserUpdateRequest.empty()
        mEmail = ""
    }

    override fun onViewCreated() {
        // Without a user in the arguments the signed-in user is loaded
        mUser?.let { showUser(it) } ?: profileGetUserUseCase(Unit) {
            it.either({ view?.handleFailure(it) }, { user ->
                mUser = user
                showUser(user)
            })
        }
    }

    override fun onViewReCreated() {
        mUser?.let { showUser(it) }
    }

    private fun showUser(user: User) {
        // City ids come from the nested city when it is present, and otherwise from the flat
        // fields. For example, city null and cityId 7 gives cityId 7. If both are missing, save
        // stops with CityEmpty until a city is picked.
        requestUpdateInfo.cityId = user.city?.id ?: user.cityId
        requestUpdateInfo.countryId = user.city?.countryId ?: user.countryId
        // Only an account without an email may set one here
        view?.allowEmailChange(user.email.isNullOrEmpty())
        view?.showUserInfo(user)
    }

    override fun onNameChanged(text: String) {
        requestUpdateInfo.name = text
    }

    override fun onDescriptionChanged(text: String) {
        requestUpdateInfo.description = text
    }

    override fun onEmailChanged(text: String) {
        mEmail = text
    }

    override fun onCodeAreaChanged(text: String) {
        requestUpdateInfo.code_area = text
    }

    override fun onPhoneChanged(text: String) {
        requestUpdateInfo.phone = text
    }

    override fun onCitySelected(city: City) {
        requestUpdateInfo.cityId = city.id
        requestUpdateInfo.countryId = city.countryId
    }

    override fun onSaveTapped() {
        // mEmail holds only text reported through onEmailChanged since setArguments, so the check
        // runs on that text and not on the user's stored email.
        if (!mEmail.isValidEmail()) {
            view?.handleFailure(ProfileFailure.EmailInvalid)
            return
        }
        if (requestUpdateInfo.cityId == null) {
            view?.handleFailure(ProfileFailure.CityEmpty)
            return
        }
        view?.showProgress(true)
        // Progress is turned off on the failure path of the first call and after the second call
        // completes, so it does not stay on when the chain stops.
        profileUpdateUserInfoUseCase(requestUpdateInfo) {
            it.either({
                view?.showProgress(false)
                view?.handleFailure(it)
            }, { user ->
                updateUserAndPhoneUseCase(
                    UserUpdateEmailAndPhone(mEmail, requestUpdateInfo.phone, requestUpdateInfo.code_area, user.id)) {
                    view?.showProgress(false)
                    // endEdit runs only after both calls succeed. A failure here comes after the
                    // first call has already returned success for the profile data.
                    it.either({ view?.handleFailure(it) }, { view?.endEdit() })
                }
            })
        }
    }
}
