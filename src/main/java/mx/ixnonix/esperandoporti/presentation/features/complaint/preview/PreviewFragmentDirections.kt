/*
 * Gives the preview screen's single navigation action, to camera location, as NavDirections with
 * no arguments. The private constructor leaves only the companion factory.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mx.ixnonix.esperandoporti.R

class PreviewFragmentDirections private constructor() {
    companion object {
        fun actionPreviewFragmentToCameraLocation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_previewFragment_to_cameraLocation)
    }
}
