/*
 * The three location errors extend Failure.FeatureFailure rather than LocationFailure, so they are
 * Failure values. The sealed class only groups them under one name.
 */
package mx.ixnonix.esperandoporti.core.exception

sealed class LocationFailure {
    object LocationProviderDisabled: Failure.FeatureFailure()
    object AnyPermissionsDenied: Failure.FeatureFailure()
    object AnyPermissionsPermanentlyDenied: Failure.FeatureFailure()
}
