/*
 * Callbacks for the place picked in the location dialog; a chosen city arrives through
 * onCitySelected before the dialog closes.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.State

interface OnDialogLocationSelected {

    fun onCitySelected(city: City)

    fun onCountrySelected(country: Country)

    fun onStateSelected(state: State)

}
