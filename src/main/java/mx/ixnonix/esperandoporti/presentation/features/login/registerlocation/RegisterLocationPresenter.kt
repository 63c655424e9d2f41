/*
 * Drives the location step of sign-up. It keeps the latest country and city choices. On Next it
 * copies their ids into the request passed in by setArguments, then either reports a missing city
 * to the view or passes the filled request to the next step. The two choices stay consistent
 * because choosing a city also sets that city's country.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.presentation.features.login.LoginFailure

class RegisterLocationPresenter @Inject constructor() : RegisterLocationContract.Presenter {

    override var view: RegisterLocationContract.View? = null

    override var isInit: Boolean = true

    private var mCountrySelected: Country? = null
    private var mCitySelected: City? = null

    var mRegisterRequest: UserRegisterRequest = UserRegisterRequest.empty()

    override fun onViewCreated() {
    }

    override fun onViewReCreated() {
    }

    override fun setArguments(registerRequest: UserRegisterRequest) {
        mRegisterRequest = registerRequest
    }

    override fun onNextTapped() {
        mRegisterRequest.cityId = mCitySelected?.id
        mRegisterRequest.countryId = mCountrySelected?.id

        if (mRegisterRequest.cityId == null) {
            view?.handleFailure(LoginFailure.CityEmpty)
        } else {
            view?.navToNextStep(mRegisterRequest)
        }
    }

    override fun onCountrySelected(country: Country) {
        mCountrySelected = country
        // Clears the city so that Next fails with CityEmpty until a city is picked again.
        mCitySelected = null
    }

    override fun onCitySelected(city: City) {
        // The country is rebuilt from the city's own id and name, replacing any country picked
        // earlier.
        mCountrySelected = Country(city.countryId, city.countryName)
        mCitySelected = city
    }
}
