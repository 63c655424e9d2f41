/*
 * Shows a camera screen that takes photos and short videos into a storage folder, or picks images
 * and videos from the device, and passes each result to the presenter as ComplaintMedia. The
 * fragment only reacts: taps, long presses and touch releases go to the presenter, which calls
 * back into takePicture, startRecording, stopRecording, setPreviewList, goToPreview and the show
 * and enable methods. The camera view is bound to this fragment's lifecycle only after camera,
 * audio and storage permissions are all granted. That check runs from setupView and again on every
 * resume, and onPause unbinds all CameraX use cases. rootGallery is set once in onCreate, and
 * every capture creates its file inside it.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Chronometer
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.VideoCapture
import androidx.camera.view.CameraView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.android.synthetic.main.fragment_camera.*
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia.MediaType
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.mediaband.OnItemRemovedListener
import mx.ixnonix.esperandoporti.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class CameraFragment : BaseFragment(), CameraContract.View {

    /**
     * Injected by EPTApp.component in onCreate, before presenter.onCreate runs; reading it earlier
     * throws because it is lateinit.
     */
    @Inject lateinit var presenter: CameraContract.Presenter;
    /**
     * Folder that createFile puts every photo and video into; assigned once in onCreate before any
     * capture can run.
     */
    private lateinit var rootGallery: File


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this);

        // On Android Q and later the app's own external pictures directory is used, with the empty
        // child name meaning that directory itself. Older versions use a named subfolder of the
        // shared public Pictures directory.
        rootGallery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "")
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Esperando por ti")
        }

        // Missing parent directories are created too, so later captures can write straight into
        // the folder.
        if (!rootGallery.exists()) {
            rootGallery.mkdirs()
        }

        // Called only after injection and folder setup, so the presenter can rely on both.
        presenter.onCreate()
    }


    override fun layoutId(): Int = R.layout.fragment_camera

    override fun onPause() {
        // Releases every bound use case. onResume rebinds through setupCamera. The thread then
        // sleeps for one second before super.onPause, and an interruption is only printed.
        CameraX.unbindAll();
        try {
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Guarded so the permission check and binding only run once the layout, and with it
        // camera_view, exists.
        if (view != null) {
            setupCamera();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onViewCreated so the presenter has a view to call back into.
        presenter.attach(this);
        presenter.onViewCreated()
    }

    override fun setupView() {

        // Binds the camera, then wires the emergency and gallery buttons. The remaining listeners
        // below route input to the presenter.
        setupCamera()
        setupEmergency()
        setupGallery()

        // Recording stops automatically after 10 seconds
        recordChronometer.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { chronometer: Chronometer ->
                val elapsedMillis: Long = SystemClock.elapsedRealtime() - chronometer.base
                // Elapsed time is measured from the base set in startRecording. For example, with
                // base 5000 ms and a tick at 15200 ms, 10200 is greater than 10000 and recording
                // stops. Ticks come about once a second, so the cutoff lands a little after ten
                // seconds.
                if (elapsedMillis > 10000L) stopRecording()
            }

        btnCameraClose.setOnClickListener {
            activity?.onBackPressed()
        }

        // Removing an item from the preview band passes its position to the presenter, which keeps
        // the media list and later calls setPreviewList.
        recordPreviewMbv.setOnItemRemovedListener(object : OnItemRemovedListener {
            override fun onItemRemoved(position: Int) {
                presenter.onMediaRemove(position)
            }
        })

        recordDone.setOnClickListener { presenter.onDoneTapped() }

        btn_flash.setOnClickListener { presenter.onFlashTapped() }
        btnCameraRotate.setOnClickListener { presenter.onSwitchCameraTapped() }

        // A tap takes a picture; holding records until the button is let go.
        camera_button.setOnClickListener { presenter.onCaptureTapped() }
        // Returning true consumes the long press, so the plain click listener does not also fire.
        camera_button.setOnLongClickListener {
            presenter.onRecordHeld()
            true
        }
        // Returns false so the button still gets its own click and long-click handling.
        // onRecordReleased is sent on every up or cancel, including after a plain tap, so the
        // presenter has to tell a tap from a held recording.
        camera_button.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                presenter.onRecordReleased()
            }
            false
        }



    }

    fun setupCamera() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report counts as not granted. If any permission is denied nothing is
                    // bound and the preview stays empty until a later resume asks again.
                    if (report?.areAllPermissionsGranted() == true) {
                        camera_view.bindToLifecycle(this@CameraFragment)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Lets the system dialog show without a custom rationale screen.
                    token?.continuePermissionRequest()
                }
            })
            .check()


    }

    fun setupEmergency() {
        btn_emergency_call.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call
            // itself.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:911")))
        }
    }

    fun setupGallery(){
        btnGallery.setOnClickListener { selectImageFromGallery() }
    }


    override fun setPreviewList(uris: List<Uri>) {
        recordPreviewMbv.setDataUri(uris)
    }


    override fun stopRecording() {
        recordChronometer.stop()

        // Ending the recording makes the startRecording callback fire, either onVideoSaved or
        // onError, and that callback hides the chronometer.
        camera_view.stopRecording()
    }

    override fun showTakingPicture(show: Boolean) {
    }

    override fun takePicture() {
        // Timestamped name inside rootGallery, built by createFile.
        val file: File = createFile(rootGallery, ".jpg")

        // Switches to image mode just for this shot. Both callbacks switch back to video so the
        // view stays ready for a long-press recording.
        camera_view.setCaptureMode(CameraView.CaptureMode.IMAGE)
        camera_view.takePicture(
            file,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main executor, so views and the presenter are touched on the main
                // thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    camera_view.setCaptureMode(CameraView.CaptureMode.VIDEO)
                    // The URI comes from the local file, not from outputFileResults.
                    presenter.onImageSaved(ComplaintMedia(Uri.fromFile(file), MediaType.IMAGE))
                }

                override fun onError(exception: ImageCaptureException) {
                    presenter.onImageError()
                    camera_view.setCaptureMode(CameraView.CaptureMode.VIDEO)
                }
            })
    }

    override fun startRecording() {
        val videoFile: File = createFile(rootGallery, ".mp4")


        // The base is set to now so the tick listener's elapsed time starts at zero for each
        // recording.
        recordChronometer.base = SystemClock.elapsedRealtime()
        recordChronometer.visibility = View.VISIBLE
        recordChronometer.start()


        camera_view.startRecording(
            videoFile,
            ContextCompat.getMainExecutor(context),
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(file: File) {
                    recordChronometer.visibility = View.GONE
                    recordChronometer.stop()
                    // The URI is built from videoFile in the outer scope; the callback's file
                    // argument is not read.
                    presenter.onVideoSaved(ComplaintMedia(Uri.fromFile(videoFile), MediaType.VIDEO))
                }

                override fun onError(
                    videoCaptureError: Int,
                    message: String,
                    cause: Throwable?
                ) {
                    // On failure the chronometer is hidden and stopped the same way as on success,
                    // and then the presenter is told.
                    recordChronometer.visibility = View.GONE
                    recordChronometer.stop()
                    presenter.onVideoError()
                }
            })
    }

    override fun switchCamera(isBack: Boolean) {
        // Sets a specific lens, while toggleCamera below flips to whichever lens is not current.
        camera_view.setCameraLensFacing(if (isBack) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
    }

    override fun toggleCamera() {
        camera_view.toggleCamera()
    }

    /**
     * Passes a raw CameraX flash constant straight to the view.
     */
    override fun setFlashMode(mode: Int) {
        camera_view.flash = mode
    }

    /**
     * Keeps the button's selected state in step with the flash mode: on when enabled, off
     * otherwise.
     */
    override fun setFlashMode(enable: Boolean) {
        btn_flash.isSelected = enable
        if(enable){
            camera_view.flash = ImageCapture.FLASH_MODE_ON
        }else {
            camera_view.flash = ImageCapture.FLASH_MODE_OFF
        }
    }

    override fun showRecording(show: Boolean) {
        recordChronometer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The emergency button becomes INVISIBLE and keeps its layout space, while the other controls
     * become GONE and collapse.
     */
    override fun showNonCameraControls(show: Boolean) {
        if (show) {
            btn_emergency_call.visibility = View.VISIBLE
            btnCameraRotate.visibility = View.VISIBLE
            btnGallery.visibility = View.VISIBLE
            btn_flash.visibility = View.VISIBLE
            btnCameraClose.visibility = View.VISIBLE
        } else {
            btn_emergency_call.visibility = View.INVISIBLE
            btnCameraRotate.visibility = View.GONE
            btnGallery.visibility = View.GONE
            btn_flash.visibility = View.GONE
            btnCameraClose.visibility = View.GONE
        }
    }

    /**
     * The name is formatted down to milliseconds, so two calls within the same millisecond with
     * the same extension would produce the same file.
     */
    fun createFile(base: File, extension: String): File {
        return File( base,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(System.currentTimeMillis()) + extension
        )
    }

    override fun enableCameraShot(enable: Boolean) {
        camera_button.isEnabled = enable
    }

    override fun selectImageFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            1001 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A single pick arrives as data.data with no clipData, and a multiple pick
                    // arrives as clipData.
                    if (data.data != null && data.clipData == null) {
                        val uri = data.data;

                        uri?.let {
                            val galleryList: MutableList<ComplaintMedia> = mutableListOf()

                            // The resolver's MIME type decides the kind: types containing "image"
                            // become IMAGE and types containing "video" become VIDEO. Anything
                            // else is dropped, so the presenter can receive an empty list.
                            when {
                                context?.contentResolver?.getType(it)?.contains("image") == true -> galleryList.add(
                                    ComplaintMedia(it, MediaType.IMAGE)
                                )
                                context?.contentResolver?.getType(it)?.contains("video") == true -> galleryList.add(
                                    ComplaintMedia(it, MediaType.VIDEO)
                                )
                            }

                            presenter.onMediaRetrieved(galleryList)
                        }
                    } else if (data.clipData != null) {
                        val clipData = data.clipData
                        clipData?.let {
                            val galleryList: MutableList<ComplaintMedia> = mutableListOf()

                            for (i in 0 until clipData.itemCount){
                                val uri = clipData.getItemAt(i).uri
                                // Only queries the path and MIME type; the result is not used.
                                getMimeType(getRealPath(uri))

                                when {
                                    context?.contentResolver?.getType(clipData.getItemAt(i).uri)
                                        ?.contains("image") == true -> {
                                        // A null item URI is replaced with Uri.EMPTY, while the
                                        // type check above uses the same URI.
                                        galleryList.add(ComplaintMedia(clipData.getItemAt(i).uri ?: Uri.EMPTY, MediaType.IMAGE))
                                    }
                                    context?.contentResolver?.getType(clipData.getItemAt(i).uri)
                                        ?.contains("video") == true -> {
                                        galleryList.add(ComplaintMedia(clipData.getItemAt(i).uri ?: Uri.EMPTY, MediaType.VIDEO))
                                    }
                                }

                            }

                            // Every usable item in the clip is sent in one call.
                            presenter.onMediaRetrieved(galleryList)
                        }
                    }

                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Content URIs are resolved by the content resolver. Other URIs go by their extension, for
     * example "clip.MP4" gives "mp4", which maps to "video/mp4". An unknown extension gives null.
     */
    fun getMimeType(uri: Uri): String? {
        var mimeType: String? = null
        mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context?.contentResolver?.getType(uri)
        } else {
            val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.toLowerCase()
            )
        }
        return mimeType
    }



    /**
     * Queries the DATA column for a file path. A null cursor falls back to the URI's own path. An
     * empty cursor or a missing column gives null, which becomes Uri.EMPTY. The cursor is closed
     * after reading.
     */
    fun getRealPath(theUri: Uri): Uri {
        val s = arrayOf(MediaStore.Images.ImageColumns.DATA)

        val cursor: Cursor? = context?.contentResolver?.query(theUri, s, null, null, null)

        val path: String? = if (cursor == null) {
            theUri.path
        } else {
            val column_index: Int = cursor.getColumnIndex(s[0])
            val path = if (cursor.moveToFirst() && column_index >= 0) cursor.getString(column_index) else null
            cursor.close()
            path
        }

        return path?.let { Uri.parse(it) } ?: Uri.EMPTY
    }

    override fun goToPreview(data: List<ComplaintMedia>) {
        // The list is turned into an array for the generated navigation action that opens the
        // preview screen.
        val action = CameraFragmentDirections.actionCameraFragmentToPreviewFragment(data.toTypedArray())
        findNavController().navigate(action);
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        // Base handling runs first. MediaLimit and MediaEmpty then also show a message, which
        // requires the host activity to be a BaseActivity.
        if(failure == CameraFailure.MediaLimit){
            (activity as BaseActivity).notifySimple("Solo se permite un máximo de 5 archivos", view)
        }else if(failure == CameraFailure.MediaEmpty){
            (activity as BaseActivity).notifySimple("Debes agregar al menos una imagen o video", view)
        }
    }

}
