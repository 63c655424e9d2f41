/*
 * Shows one tree's details and lets the user send an adoption request for it, with an injected
 * presenter doing the work. Dagger injection runs in onCreate. onViewCreated then attaches this
 * view to the presenter and starts it, and onDestroyView releases it. The other overrides are View
 * callbacks that set up controls, fill in the tree, toggle progress and the send button, and show
 * the request result. showAdoptResponse reads the tree stored by setTreesInfo, so setTreesInfo
 * must have run before it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.daasuu.bl.ArrowDirection
import com.daasuu.bl.BubbleLayout
import com.daasuu.bl.BubblePopupHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_detail_trees.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class DetailTreesFragment : BaseFragment(), DetailTreesContract.View {

    /**
     * The navArgs delegate reads the fragment's argument Bundle lazily, on first access.
     */
    private val args: DetailTreesFragmentArgs by navArgs()

    lateinit var navController: NavController

    @Inject
    lateinit var presenter: DetailTreesContract.Presenter
    /**
     * Assigned only in setTreesInfo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trees: Trees
    /**
     * The plus and minus handlers keep this between 0 and 1.
     */
    private var quantity = 1

    override fun layoutId(): Int {
        return R.layout.fragment_detail_trees
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be injected here, before onViewCreated uses it.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before onCreate so it already has a view to call back.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is told before the base class tears the view down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun setupView() {
        navController = findNavController()

        // navArgs throws when there is no argument Bundle, so the id is read only when arguments
        // exist; the presenter gets it as a string.
        if (arguments != null) {
            presenter.initArguments(args.treesDetailsId.toString())
        }

        treesDetBack.setOnClickListener { activity?.onBackPressed() }
        (activity as? MainActivity)?.setToolbarView(null, false)

        // Pop up
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_sample_popup_origin, null) as BubbleLayout
        // Each popup is built once per view setup and reused on every tap.
        val popupWindow = BubblePopupHelper.create(requireContext(), contentView)

        val contentView2 = LayoutInflater.from(requireContext()).inflate(R.layout.layout_sample_popup_permanence, null) as BubbleLayout
        val popupWindow2 = BubblePopupHelper.create(requireContext(), contentView2)

        tv_originTitle.setOnClickListener {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            contentView.setArrowDirection(ArrowDirection.LEFT)
            // The popup is placed at the title's right edge, one title-height above its top. For a
            // title at (40, 300) with width 120 and height 50, that is (160, 250).
            popupWindow.showAtLocation(it, Gravity.NO_GRAVITY, location[0] + it.width, location[1] - it.height)

        }
        tv_leavesTitle.setOnClickListener {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            contentView2.setArrowDirection(ArrowDirection.LEFT)
            popupWindow2.showAtLocation(it, Gravity.NO_GRAVITY, location[0] + it.width, location[1] - it.height)
        }
        // Pop up

    }

    override fun setTreesInfo(trees: Trees) {
        this.trees = trees

        treesDetName.text = trees.commonName
        treesDetHeight.text = getSizeName(trees.sizeId)
        tv_species.text = trees.species
        tv_origin.text = getOriginName(trees.origin)
        tv_use.text = getMainUse(trees.main_use)
        tv_leaves.text = getLeavesName(trees.leaves)
        tv_disadvantages.text = trees.inconvenience

        treesDetLocation.text = trees.address
        treesDetDescription.text = trees.description
        treesDetQuantity.text = quantity.toString()


        val sections = trees.images

        // With no images, only the placeholder view is shown; otherwise the placeholder is hidden
        // and the pager shows the gallery.
        if (sections.isEmpty()) {
            treesDetImage.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.ph_nopetimage).into(treesDetImage)
        } else {
            treesDetImage.visibility = View.GONE
            treesDetPagerImages.adapter = TreesGalleryAdapter(context, sections, ::showPhotoView)
            // Keeps up to six pages on each side of the current one alive.
            treesDetPagerImages.offscreenPageLimit = 6
        }

        treesDetMore.setOnClickListener {
            quantity += 1
            // From 1, a tap gives 2, which is clamped back to 1, so the count never rises above 1.
            if (quantity > 1) quantity = 1
            treesDetQuantity.text = quantity.toString()
        }

        treesDetLess.setOnClickListener {
            quantity -= 1
            // From 0, a tap gives -1, which is clamped to 0.
            if (quantity < 0) quantity = 0
            treesDetQuantity.text = quantity.toString()
        }


        treesDetSend.setOnClickListener {
            // Sends the displayed text, which the handlers keep equal to quantity.
            presenter.onRequestTapped(treesDetQuantity.text.toString())
        }
    }

    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showAdoptResponse(success: Boolean) {
        // Both branches build the same dialog. Without images the image argument is null;
        // otherwise it is the first image's URL. A null short description becomes an empty string.
        if (trees.images.isEmpty()) {
            (activity as? MainActivity)?.apply {
                notifyDialogTrees(
                    null,
                    title = getString(R.string.adopt_dialog_adopt_request_title),
                    message = (trees.shortDescription ?: "") + " \n\n " + getString(R.string.adopt_dialog_message),
                    positiveText = getString(R.string.adopt_dialog_adopt_request_positive_button),
                    negativeText = null,
                    onDialogPositive = presenter::onAdoptDialogPositive,
                    onDialogNegative = null,
                    onDialogTel = null

                )
            }

        } else {
            (activity as? MainActivity)?.apply {
                notifyDialogTrees(
                    trees.images[0].imageUrl,
                    title = getString(R.string.adopt_dialog_adopt_request_title),
                    message = (trees.shortDescription ?: "") + " \n\n " + getString(R.string.adopt_dialog_message),
                    positiveText = getString(R.string.adopt_dialog_adopt_request_positive_button),
                    negativeText = null,
                    onDialogPositive = presenter::onAdoptDialogPositive,
                    onDialogNegative = null,
                    onDialogTel = null

                )
            }
        }

    }

    override fun enableAdoptionRequest(enable: Boolean) {
        treesDetSend.isEnabled = enable
    }

    /**
     * Maps the size code 0 to 3 to a Spanish label; any other code gives an empty string.
     */
    private fun getSizeName(height: Int): String =
        when (height) {
            0 -> "Pequeño"
            1 -> "Mediano"
            2 -> "Grande"
            3 -> "Gigante"
            else -> ""
        }

    /**
     * Only codes 0 and 1 have labels; other values give an empty string.
     */
    private fun getOriginName(origin: Int): String =
        when (origin) {
            0 -> "Nativa"
            1 -> "Introducida"
            else -> ""
        }

    /**
     * Maps the main-use code 0 to 3 to a label, with an empty string for anything else.
     */
    private fun getMainUse(origin: Int): String =
        when (origin){
            0 -> "Frutal"
            1 -> "Sombra"
            2 -> "Floral"
            3 -> "Multi-Usos"
            else -> ""
        }

    /**
     * Maps the leaf-habit code 0 to 3 to a label; unknown codes give an empty string.
     */
    private fun getLeavesName(leavesId: Int): String =
        when (leavesId){
            0 -> "Caducifolio"
            1 -> "Perennifolio"
            2 -> "Semi-Perennifolio"
            3 -> "Semi-Caducifolio"
            else -> ""
        }
}
