/*
 * Defines the camera screen's view and presenter pair. The presenter receives taps, holds, and
 * media save or error callbacks. It answers by calling view methods, such as toggling controls,
 * updating the preview list or navigating to preview with the collected media.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import android.net.Uri
import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

interface CameraContract {

    interface View : BaseView {
        fun setFlashMode(mode: Int)
        /**
         * Boolean overload beside the Int mode form above; the implementing view decides how each
         * one maps to the camera's flash.
         */
        fun setFlashMode(enable: Boolean)
        fun switchCamera(isBack: Boolean)
        fun takePicture()
        fun startRecording()
        fun stopRecording()
        fun goToPreview(data: List<ComplaintMedia>)
        fun enableCameraShot(enable: Boolean)
        fun showRecording(show: Boolean)
        fun setPreviewList(uris: List<Uri>)
        fun showNonCameraControls(show: Boolean)
        fun selectImageFromGallery()
        fun showTakingPicture(show: Boolean)
        fun toggleCamera()
    }

    interface Presenter : BasePresenter<View> {
        fun onSwitchCameraTapped()
        fun onFlashTapped()
        fun onCaptureTapped()
        fun onRecordHeld()
        fun onRecordReleased()
        fun onDoneTapped()
        /**
         * Hands over a batch of media, while onVideoSaved and onImageSaved deliver one item each.
         */
        fun onMediaRetrieved(medias: List<ComplaintMedia>)
        fun onVideoSaved(media: ComplaintMedia)
        fun onImageSaved(media: ComplaintMedia)
        fun onVideoError()
        fun onImageError()
        fun onMediaRemove(position: Int)
        fun onViewCreated()
        fun onGalleryTapped()
        fun onGalleryMediaRetrieved(uri: Uri, type: ComplaintMedia.MediaType)
    }
}
