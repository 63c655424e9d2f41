/*
 * Defines the view/presenter contract for the profile edit screen. The presenter receives the
 * starting user and one callback per edited field, and validates on save. It then drives the view,
 * which shows the user, enables or disables email editing and closes the screen.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.User

interface ProfileEditContract {
    interface View : BaseView, Progressable {
        fun showUserInfo(user: User)
        /**
         * The fragment implementation re-enables back navigation and then leaves the screen.
         */
        fun endEdit()
        fun allowEmailChange(enable: Boolean)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun setArguments(user: User?)
        fun onNameChanged(text: String)
        fun onDescriptionChanged(text: String)
        fun onEmailChanged(text: String)
        fun onCodeAreaChanged(text: String)
        fun onPhoneChanged(text: String)
        fun onCitySelected(city: City)
        fun onSaveTapped()
    }
}
