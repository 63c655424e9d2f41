/*
 * Defines the two sides of the registration location step: the presenter takes the chosen city and
 * country, the next tap and the incoming request, while the view moves on with a request or
 * toggles progress.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest

interface RegisterLocationContract {
    interface View : BaseView {
        fun navToNextStep(registerRequest: UserRegisterRequest)
        fun showProgress(show: Boolean)
    }

    interface Presenter : BaseFragPresenter<View> {
        fun onCitySelected(city: City)
        fun onCountrySelected(country: Country)
        fun onNextTapped()
        fun setArguments(registerRequest: UserRegisterRequest)
    }
}
