/*
 * Groups camera feature failures; the objects extend Failure.FeatureFailure, not CameraFailure.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class CameraFailure {
    object MediaLimit : Failure.FeatureFailure()
    object MediaEmpty : Failure.FeatureFailure()
}
