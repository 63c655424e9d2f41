/*
 * Nests the preview feature's LocationIsNotSet failure, which extends Failure.FeatureFailure.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class PreviewFailure {
    object LocationIsNotSet : Failure.FeatureFailure()
}
