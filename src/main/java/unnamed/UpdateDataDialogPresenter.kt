/*
 * Collects an email, phone and area code from the dialog's change callbacks, then sends them with
 * the user's id to the update use case when save is tapped. onCreate loads the current user to
 * fill that id, so a save made before that load succeeds sends the default id of 0. Results and
 * failures go back through the view, which stays null until attach and is reached only through
 * safe calls.
 */
package unnamed

import javax.inject.Inject
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogContract

class UpdateDataDialogPresenter @Inject constructor(
    private val updateUserAndPhoneUseCase: UpdateUserAndPhoneUseCase,
    private val profileGetUserUseCase: ProfileGetUserUseCase
) : UpdateDataDialogContract.Presenter {

    override var view: UpdateDataDialogContract.View? = null
    private var isAnyInfoChange = false
    var requestUpdateInfo = UserUpdateRequest.empty()
    var mUser: User? = null
    var mUserId: Int = 0
    var mEmail = ""
    var mPhone = ""
    /**
     * Area code sent with the phone unless onCodeAreaChanged replaces it.
     */
    var mCodeArea = "52"

    override fun attach(view: UpdateDataDialogContract.View) {
        this.view = view
    }

    override fun onCreate() {
        profileGetUserUseCase(Unit){
            it.either({
                view?.handleFailure(it)
            },{ user ->
                mUser = user
                mUserId = mUser!!.id
            })
        }
    }

    override fun onDestroy() {
    }


    override fun onSaveTapped() {
        // Saving needs at least a valid phone or a non-empty email
        if(!validatePhone(mPhone) && !validateEmail(mEmail)){
            view?.showPhoneValidationError()
        }else{
            view?.showProgress(true)
            updateUserAndPhoneUseCase(
                UserUpdateEmailAndPhone(mEmail, mPhone, mCodeArea, mUserId)){
                // Progress is hidden before the result is examined, so it clears on both failure
                // and success.
                view?.showProgress(false)
                it.either({
                    view?.handleFailure(it)
                },{
                    view?.dismmisDialog()
                })
            }
        }
    }

    override fun onEmailChanged(email: String) {
        mEmail = email
    }

    override fun onPhoneChanged(phone: String) {
        mPhone = phone
    }

    override fun validatePhone(phone: String): Boolean {
        return phone.length == 10 && phone.isNotEmpty()
    }

    override fun validateEmail(email: String): Boolean {
        return email.isNotEmpty()
    }

    override fun onCodeAreaChanged(codeArea: String) {
        mCodeArea = codeArea
    }

}
