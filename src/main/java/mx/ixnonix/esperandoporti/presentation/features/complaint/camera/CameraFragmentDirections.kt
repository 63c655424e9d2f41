/*
 * Builds the navigation action from the camera screen to preview and packs the media array into
 * the destination's arguments.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

class CameraFragmentDirections private constructor() {
    private data class ActionCameraFragmentToPreviewFragment(val mComplaintMedia: Array<ComplaintMedia>) : NavDirections {
        override fun getActionId(): Int = R.id.action_cameraFragment_to_previewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The preview side must read the array with this same "mComplaintMedia" key.
            result.putParcelableArray("mComplaintMedia", this.mComplaintMedia)
            return result
        }
    }

    companion object {
        /**
         * The only public way to get the action, since the action class is private and the outer
         * constructor is private.
         */
        fun actionCameraFragmentToPreviewFragment(mComplaintMedia: Array<ComplaintMedia>): NavDirections = ActionCameraFragmentToPreviewFragment(mComplaintMedia)
    }
}
