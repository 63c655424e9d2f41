/*
 * Keeps the photos and videos gathered for a complaint, up to five items, and drives the camera
 * screen through its view contract. The view calls attach, then onCreate empties the list, and
 * onViewCreated sets up the screen and shows the current preview. Capture and record requests
 * first check the limit. The view then reports back through the saved or error callbacks, which
 * add the item, clear the busy flags and turn the controls back on. While isRecording or
 * isTakingPicture is set, the lens cannot be switched.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import android.net.Uri

import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

class CameraPresenter : CameraContract.Presenter {

    override var view: CameraContract.View? = null

    /**
     * Checked before each capture and each batch add: with 4 items a capture is allowed, and with
     * 5 it fails with MediaLimit.
     */
    private val MAX_MEDIA_COUNT = 5

    /**
     * Items stay in capture order, and updateViewPreview sends their URIs in that same order.
     */
    var mMediaList = mutableListOf<ComplaintMedia>()

    var isRecording = false
    var isTakingPicture = false
    var isBackLens = true
    var isFlashEnable = false
    var flashMode = 0

    override fun attach(view: CameraContract.View) {
        this.view = view
    }

    override fun onCreate() {
        mMediaList.clear()
    }

    override fun onViewCreated() {
        view?.setupView()
        isTakingPicture = false
        isRecording = false
        updateViewPreview()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onDoneTapped() {
        if (mMediaList.isEmpty()) {
            view?.handleFailure(CameraFailure.MediaEmpty)
        } else {
            view?.goToPreview(mMediaList)
        }
    }

    override fun onRecordHeld() {
        if (mMediaList.size >= MAX_MEDIA_COUNT) {
            view?.handleFailure(CameraFailure.MediaLimit)
        } else {
            // Repeated hold events while a recording is running do not start a second recording.
            if (!isRecording) {
                isRecording = true
                view?.startRecording()
                view?.showNonCameraControls(false)
            }
        }
    }

    override fun onRecordReleased() {
        // A release with no active recording is ignored, for example after the hold was rejected
        // with MediaLimit.
        if (isRecording) {
            // The shutter stays disabled until onVideoSaved or onVideoError turns it back on.
            view?.enableCameraShot(false)
            view?.stopRecording()
        }
    }

    override fun onCaptureTapped() {
        if (mMediaList.size >= MAX_MEDIA_COUNT) {
            view?.handleFailure(CameraFailure.MediaLimit)
        } else {
            isTakingPicture = true
            view?.takePicture()
            // Turned back on by onImageSaved or onImageError.
            view?.enableCameraShot(false)
        }
    }

    override fun onImageSaved(media: ComplaintMedia) {
        mMediaList.add(media)
        isTakingPicture = false
        view?.enableCameraShot(true)

        updateViewPreview()
    }

    override fun onVideoSaved(media: ComplaintMedia) {
        mMediaList.add(media)
        isRecording = false
        view?.showNonCameraControls(true)
        view?.enableCameraShot(true)
        updateViewPreview()
    }

    override fun onImageError() {
        isTakingPicture = false
        view?.enableCameraShot(true)
    }

    override fun onVideoError() {
        isRecording = false
        view?.showNonCameraControls(true)
        view?.enableCameraShot(true)
    }

    override fun onSwitchCameraTapped() {
        // The lens changes only when no capture is pending, so a capture result cannot arrive for
        // a different lens than the one that started it.
        if (!isRecording && !isTakingPicture) {
            isBackLens = !isBackLens
            view?.toggleCamera()
        }
    }

    override fun onFlashTapped() {
        isFlashEnable = !isFlashEnable
        view?.setFlashMode(isFlashEnable)
    }

    override fun onMediaRemove(position: Int) {
        // position must be a valid index into mMediaList, or removeAt throws
        // IndexOutOfBoundsException.
        mMediaList.removeAt(position)
    }

    override fun onGalleryTapped() {
        view?.selectImageFromGallery()
    }

    override fun onGalleryMediaRetrieved(uri: Uri, type: ComplaintMedia.MediaType) {
        // do nothing
    }

    override fun onMediaRetrieved(medias: List<ComplaintMedia>) {
        // All or nothing: with 3 stored, 3 incoming gives 6 > 5, so none are added, while 2
        // incoming are all added.
        if(mMediaList.size + medias.size > MAX_MEDIA_COUNT) {
            view?.handleFailure(CameraFailure.MediaLimit)
            return
        }
        mMediaList.addAll(medias)
        updateViewPreview()
    }

    fun updateViewPreview() {
        view?.setPreviewList(mMediaList.map {
            it.uri
        })
    }

}
