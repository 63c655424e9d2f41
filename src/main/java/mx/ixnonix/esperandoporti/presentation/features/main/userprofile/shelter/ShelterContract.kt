/*
 * Defines the two-way contract between a presenter and a fragment view: the view forwards call and
 * mail taps and an Int argument, and the presenter pushes back pet lists, user details, progress
 * state and call or mail actions.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

interface ShelterContract {
    interface Presenter : BaseFragPresenter<View> {
        fun onCallTapped()
        fun onMailTapped()
        fun initArguments(idUser: Int)
        fun setRequest(request: AdoptionNotification)
    }

    interface View : BaseView, OnFailure {
        fun setPets(pets: List<Pet>)
        fun addPets(pets: List<Pet>)
        fun goCallUser(phone: String)
        fun goMailUser(email: String, subject: String)
        fun showProgress(status: Boolean)
        fun showUserInfo(user: User)
    }
}
