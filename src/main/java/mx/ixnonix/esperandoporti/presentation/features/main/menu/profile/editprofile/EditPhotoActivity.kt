/*
 * Shows a photo-editing screen that opens an image cropper when its view is set up. In onCreate it
 * injects its presenter from the app component, attaches itself as the presenter's view and then
 * calls presenter.onCreate.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile

import android.os.Bundle
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.presentation.EPTApp

class EditPhotoActivity : BaseActivity(), EditPhotoContract.View {

    @Inject
    lateinit var presenter: EditPhotoContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before attach, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        EPTApp.component.inject(this)
        presenter.attach(this)
        presenter.onCreate()
    }

    /**
     * The crop view is read from the activity's own layout, so the layout from layoutId must
     * already be set when this runs.
     */
    override fun setupView() {
        // Opens the image cropper with the guidelines of the layout's crop view
        val cropImage = findViewById<CropImageView>(R.id.cropImageView)
        CropImage.activity().setGuidelines(cropImage.getGuidelines())
            .start(this)
    }

    override fun handleFailure(failure: Failure) {
        TODO("not implemented")
    }

    override fun showProgress(show: Boolean) {
        TODO("not implemented")
    }

    /**
     * This layout has to contain cropImageView, which setupView looks up by id.
     */
    override fun layoutId(): Int = R.layout.activity_edit_photo



}
