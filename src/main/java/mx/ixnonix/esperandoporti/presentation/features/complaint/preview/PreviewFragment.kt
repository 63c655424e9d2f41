/*
 * Shows the complaint's captured media for review and collects the remaining details: category,
 * anonymity, location and free-text comments. User actions on the buttons, switch and category
 * list go to the injected presenter. The presenter drives the screen back through the
 * PreviewContract.View overrides here, such as setMedias, setCategories, isOtherLocation and
 * showReportCreated. A current-location request checks permissions, gets a fix from
 * LocationHelper, turns it into an address with Geocoder, and passes the result to the presenter.
 * The ExoPlayer instance is created in setupView, used by setVideoMedia and released in
 * onDestroyView.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.app.AlertDialog
import android.location.Address
import android.location.Geocoder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.exception.LocationFailure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.LocationHelper
import mx.ixnonix.esperandoporti.core.platform.MessageHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel.MediaCarouselItem
import mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel.MediaCarouselType
import mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel.MediaCarouselView

class PreviewFragment : BaseFragment(), PreviewContract.View {

    /**
     * Filled only by the inject call in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PreviewContract.Presenter
    lateinit var navController: NavController
    /**
     * Assigned only when the fragment has an arguments bundle; reading it when there was none
     * throws.
     */
    lateinit var args: PreviewFragmentArgs
    /**
     * Null before setupView and after onDestroyView; setVideoMedia quietly does nothing while it
     * is null.
     */
    var mPlayer: SimpleExoPlayer? = null

    override fun layoutId(): Int {
        return R.layout.fragment_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Injection must come before presenter.onCreate, because presenter is lateinit and has no
        // value until this call.
        EPTApp.component.inject(this)
        presenter.onCreate()
        arguments?.let {
            args = PreviewFragmentArgs.fromBundle(it)
            // The arguments hold the media as an array, and asList wraps it as the List the
            // presenter expects.
            presenter.initArguments(args.mComplaintMedia.asList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before onViewCreated is forwarded, so it already holds this
        // view if it calls back during that step.
        presenter.attach(this)
        presenter.onViewCreated()
    }

    override fun setupView() {
        requireView().findViewById<MaterialButton>(R.id.btnPreviewBack).setOnClickListener {
            activity?.onBackPressed()
        }

        // Releases any player left from an earlier setupView, so a repeated call leaves only one
        // live player.
        mPlayer?.release()
        mPlayer = ExoPlayerFactory.newSimpleInstance(context)

        requireView().findViewById<Switch>(R.id.swAnon).setOnCheckedChangeListener { _, isChecked ->
            presenter.onAnonimousTapped(isChecked)
        }

        requireView().findViewById<Button>(R.id.btnSend).setOnClickListener {
            hideKeyboard()
            // The comment text is read when Send is tapped, not as the user types, so the
            // presenter gets the final contents of the field.
            presenter.onSendTapped(requireView().findViewById<EditText>(R.id.etComments).text.toString())
        }

        requireView().findViewById<MaterialButton>(R.id.btnCurrentLoc).setOnClickListener {
            requestCurrentLocation()
        }

        requireView().findViewById<MaterialButton>(R.id.btnOtherLoc).setOnClickListener {
            findNavController().navigate(R.id.action_previewFragment_to_cameraLocation)
        }

        // The method reference sends each category tap straight to presenter.onCategoryTapped.
        requireView().findViewById<RecyclerView>(R.id.rvComplaintCategories).adapter =
            PreviewCategoryAdapter(presenter::onCategoryTapped)
    }

    override fun onDestroyView() {
        // The presenter is torn down with the view rather than the fragment, matching attach in
        // onViewCreated; the player is released and cleared before the base class runs.
        presenter.onDestroy()
        mPlayer?.release()
        mPlayer = null
        super.onDestroyView()
    }

    override fun requestCurrentLocation() {
        // Both fine and coarse location are requested, and the lookup runs only if all are
        // granted; a denial leaves the screen as it was.
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        // Progress is shown before the asynchronous lookup and hidden on every
                        // path below that returns, so the overlay does not stay up.
                        showProgress(true)
                        context?.let {
                            LocationHelper.getCurrentLocation(it, object : LocationHelper.OnLocationRetrieved {
                                override fun onGetLocation(lat: Double, lng: Double) {
                                    Log.e("GEO", "lat=$lat, lng=$lng")
                                    val geocoder = Geocoder(context, Locale.getDefault())
                                    try {
                                        // At most one result is asked for, because only the first
                                        // address line is used.
                                        val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                                        val obj: Address? = addresses?.getOrNull(0)
                                        // Falls back to a fixed label when there is no usable
                                        // line; for example, an empty result list makes
                                        // getOrNull(0) return null, so the presenter still gets
                                        // the coordinates with "No address".
                                        val address: String = obj?.getAddressLine(0) ?: "No address"
                                        presenter.onCurrentLocationSet(lat, lng, address)
                                        showProgress(false)
                                    } catch (e: IOException) {
                                        // On a geocoder IOException the presenter is not told
                                        // about the location, so whatever location it held before
                                        // stays in place.
                                        showProgress(false)
                                    }
                                }

                                // Progress shown before the lookup is hidden on this path and
                                // the failure message is raised.
                                override fun onErrorLocation(failure: Failure) {
                                    showProgress(false)
                                    handleFailure(failure)
                                }
                            })
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing without a custom explanation lets the system permission dialog
                    // appear straight away.
                    token?.continuePermissionRequest()
                }
            })
            .onSameThread().check()
    }

    override fun setMedias(medias: List<ComplaintMedia>) {
        requireView().findViewById<MediaCarouselView>(R.id.previewCarousel)
            .setMediaData(medias.map {
                // Each media type is mapped one to one onto a carousel type; because the when is
                // an expression, every MediaType value must have a branch here.
                MediaCarouselItem(it.uri,
                    when (it.type) {
                        ComplaintMedia.MediaType.IMAGE -> MediaCarouselType.IMAGE
                        ComplaintMedia.MediaType.VIDEO -> MediaCarouselType.VIDEO
                    })
            })
    }

    override fun setImageMedia(uri: Uri) {
    }

    override fun setVideoMedia(uri: Uri) {
        val dataSource = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "EPTApp"))
        val mediaSource = ProgressiveMediaSource.Factory(dataSource).createMediaSource(uri)
        mPlayer?.prepare(mediaSource)
    }

    override fun setCategories(
        data: List<CCategory>,
        selectedIndex: Int?
    ) {
        // When an index is given, that item's isSelected flag is set in place before the list
        // reaches the adapter. For example, index 2 with three categories marks the third one,
        // while index 5 marks none and the list is still shown. With no index, the adapter picks
        // the first category itself.
        if (selectedIndex != null) {
            data.getOrNull(selectedIndex)?.isSelected = true
            (requireView().findViewById<RecyclerView>(R.id.rvComplaintCategories).adapter as? PreviewCategoryAdapter)?.setCategories(
                data
            )
        } else {
            (requireView().findViewById<RecyclerView>(R.id.rvComplaintCategories).adapter as? PreviewCategoryAdapter)?.setCategories(
                data
            )
            (requireView().findViewById<RecyclerView>(R.id.rvComplaintCategories).adapter as? PreviewCategoryAdapter)?.selectFirstCategory()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Close finishes with
     * RESULT_CANCELED and View finishes with RESULT_OK. Share leaves the dialog open so the user
     * can still choose one of the other two.
     */
    override fun showReportCreated() {
        val dialog = AlertDialog.Builder(context).create()
        val view = layoutInflater.inflate(R.layout.dialog_complaint_success, null, false)
        view.findViewById<MaterialButton>(R.id.btnCloseComplaint).setOnClickListener {
            dialog.dismiss()
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        view.findViewById<MaterialButton>(R.id.btnShareComplaint).setOnClickListener {
            presenter.onShareTapped()
        }
        view.findViewById<MaterialButton>(R.id.btnViewComplaint).setOnClickListener {
            dialog.dismiss()
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        dialog.apply {
            setCancelable(false)
            setView(view)
            show()
        }
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.progressLayout).apply {
            // GONE rather than INVISIBLE, so a hidden overlay takes no space in the layout.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The two location buttons always show opposite states: true selects Other location and clears
     * Current location.
     */
    override fun isOtherLocation(isSet: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.btnCurrentLoc).apply {
            isSelected = !isSet
        }
        requireView().findViewById<MaterialButton>(R.id.btnOtherLoc).apply {
            isSelected = isSet
        }
    }

    override fun shareComplaint(complaint: Complaint) {
        activity?.let {
            ShareHelper.share(it, complaint)
        }
    }

    /**
     * Joins the title and body with a newline into a single text and hands it to ShareHelper with
     * a fixed subject.
     */
    @Deprecated("Use shareComplaint(complaint: Complaint) instead")
    override fun shareComplaint(title: String, body: String) {
        activity?.let {
            ShareHelper.shareComplaint(it, "$title\n$body", "Denuncia Ciudadana")
        }
    }

    override fun handleFailure(failure: Failure) {
        // Base handling runs first, then the two known failures add a message. The message shows
        // only when the host is a BaseActivity, and any other failure gets base handling alone.
        super.handleFailure(failure)
        when (failure) {
            is PreviewFailure.LocationIsNotSet -> {
                (activity as? BaseActivity)?.notifySimple("Necesita seleccionar una ubicación", view)
            }
            is LocationFailure.LocationProviderDisabled -> {
                (activity as? BaseActivity)?.notifySimple("No fue posible obtener su ubicación. Verifique que tenga activado el GPS.", view)
            }
            else -> {}
        }
    }

    /**
     * Sending goes ahead only through Continue, which calls presenter.onConfirmSend; Cancel does
     * nothing, so the send is dropped.
     */
    override fun showVideoAlert() {
        MessageHelper.showGeneralDialog(
            requireContext(),
            "Aviso",
            "Al incluir videos en su denuncia es posible que tarde en enviarse. ¿Continuar de todos modos?",
            "Continuar",
            { presenter.onConfirmSend() },
            "Cancelar",
            {}
        )
    }
}
