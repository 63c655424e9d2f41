/*
 * Chooses the login screen's first state from a profile lookup, holding the attached view between
 * attach and onDestroy.
 */
package mx.ixnonix.esperandoporti.presentation.features.login

import javax.inject.Inject
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase

class LoginPresenter @Inject constructor(
    private val profileGetUserUseCase: ProfileGetUserUseCase
): LoginContract.Presenter {
    override var view: LoginContract.View? = null

    override fun attach(view: LoginContract.View) {
        this.view = view
    }

    override fun onDestroy() {
       view = null
    }

    override fun onCreate() {
        // A left result keeps the user here and builds the login view, while a right result moves
        // the screen to home. The ?. calls do nothing once onDestroy has cleared the view.
        profileGetUserUseCase(Unit) {
            it.either({
                view?.setupView()
            },{
                view?.goToHome()
            })
        }
    }
}
