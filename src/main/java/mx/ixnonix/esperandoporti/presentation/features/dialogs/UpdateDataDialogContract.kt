/*
 * Pairs the update-data dialog with its presenter: the view forwards field edits and the save tap,
 * and gets progress, validation errors and closing back.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView

interface UpdateDataDialogContract {

    interface View : BaseView {
        fun showPhoneValidationError()
        fun showProgress(show: Boolean)
        fun dismmisDialog()
    }

    interface Presenter : BasePresenter<View>{
        fun onEmailChanged(name: String)
        fun onPhoneChanged(phone: String)
        fun onCodeAreaChanged(codeArea: String)
        fun onSaveTapped()
        /**
         * Each returns whether its input passes validation.
         */
        fun validateEmail(email: String):Boolean
        fun validatePhone(phone: String):Boolean

    }
}
