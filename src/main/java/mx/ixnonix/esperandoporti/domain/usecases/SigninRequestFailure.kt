/*
 * Groups the sign-in validation failures. Each object extends Failure.FeatureFailure, so callers
 * receive them as ordinary Failure values.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class SigninRequestFailure {
    object emptyPhoneAndEmail: Failure.FeatureFailure()
    object wrongPhoneFormat : Failure.FeatureFailure()
    object wrongEmailFormat : Failure.FeatureFailure()
    object emptyPassword: Failure.FeatureFailure()
}
