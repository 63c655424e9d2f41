/*
 * Groups profile validation failures as FeatureFailure objects nested inside a sealed holder
 * class.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class ProfileFailure {
  object EmailInvalid: Failure.FeatureFailure()
  object CityEmpty : Failure.FeatureFailure()
}
