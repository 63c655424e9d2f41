/*
 * Groups login and registration failures as singleton objects that each extend
 * Failure.FeatureFailure, so they can be passed wherever a Failure is expected.
 */
package mx.ixnonix.esperandoporti.presentation.features.login

import mx.ixnonix.esperandoporti.core.exception.Failure

/**
 * LoginFailure itself has no subtypes. The nested objects are not LoginFailure instances, so the
 * class serves only as a naming scope.
 */
sealed class LoginFailure {
    object UserAlreadyRegistered: Failure.FeatureFailure()
    object EmailEmpty: Failure.FeatureFailure()
    object EmailOrPhoneNotValid : Failure.FeatureFailure()
    object PhoneNotValid: Failure.FeatureFailure()
    object PasswordEmpty: Failure.FeatureFailure()
    object PasswordNotValid: Failure.FeatureFailure()
    object UserWrongCredentials: Failure.FeatureFailure()
    object PasswordsDontMatch: Failure.FeatureFailure()
    object EmailNotValid: Failure.FeatureFailure()
    object RegisterUnkown: Failure.FeatureFailure()

    object CityEmpty : Failure.FeatureFailure()
}
