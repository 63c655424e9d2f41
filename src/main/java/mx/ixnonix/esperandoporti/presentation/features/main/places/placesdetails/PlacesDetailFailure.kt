/*
 * Groups the failures specific to the place detail screen.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class PlacesDetailFailure {
    /**
     * NoWebUrl is only nested here, and its type is Failure.FeatureFailure, which is why the
     * fragment's handleFailure can match it.
     */
    object NoWebUrl : Failure.FeatureFailure()
}
