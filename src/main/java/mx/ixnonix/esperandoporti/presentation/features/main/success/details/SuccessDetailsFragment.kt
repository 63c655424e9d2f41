/*
 * Shows one success post with its cover image, title, date and content blocks. onCreate injects
 * the presenter, initialises it and passes it the post id from the navigation arguments before any
 * view exists. onViewCreated attaches this view and onDestroyView detaches it, so presenter calls
 * to showSuccessDetails and showImageBanner belong between those two. setupView installs the
 * content adapter that showSuccessDetails later fills, and it wires the back button and cover tap.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withFormat
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class SuccessDetailsFragment : BaseFragment(), SuccessDetailsContract.View {

    @Inject
    lateinit var presenter: SuccessDetailsContract.Presenter
    val args: SuccessDetailsFragmentArgs by navArgs()
    val navController: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because touching the lateinit presenter before it is assigned
        // throws UninitializedPropertyAccessException.
        EPTApp.component.inject(this)
        presenter.init()
        // If no id was passed in the navigation arguments, the value that arrives here is -1.
        presenter.initArguments(args.successPostId)
    }

    override fun layoutId() = R.layout.fragment_success_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    /**
     * The presenter is detached before the view hierarchy is torn down, so it stops calling into
     * views that are going away.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun setupView() {
        requireView().findViewById<RecyclerView>(R.id.rvSuccessDetailsContent)?.adapter =
            SuccessDetailsContentAdapter()
        requireView().findViewById<MaterialButton>(R.id.successDetailsBack).setOnClickListener {
            activity?.onBackPressed()
        }
        (activity as? MainActivity)?.setToolbarView(
            null,
            collapsible = false
        )

        // The tap goes to the presenter, which decides whether to call showImageBanner with a URL.
        requireView().findViewById<ImageView>(R.id.successDetailsCoverImage).setOnClickListener {
            presenter.onImageBannerTapped()
        }

    }

    override fun showImageBanner(url: String) {
        showPhotoView(url)
    }

    /**
     * The content blocks go to the adapter set in setupView. If that adapter is not attached, the
     * safe cast gives null and the blocks are skipped.
     */
    override fun showSuccessDetails(successPost: SuccessPost) {
        Glide.with(this).load(successPost.coverUrl)
            .into(requireView().findViewById<ImageView>(R.id.successDetailsCoverImage))
        requireView().findViewById<TextView>(R.id.successDetailsTitle).text = successPost.title
        // A null date leaves the text null. Otherwise it is shown as two-digit day, two-digit
        // month and four-digit year.
        requireView().findViewById<TextView>(R.id.successDetailsDate).text =
            successPost.date?.withFormat("dd/MM/yyyy")
        (requireView().findViewById<RecyclerView>(R.id.rvSuccessDetailsContent)?.adapter as? SuccessDetailsContentAdapter)?.setSuccessPostContent(
            successPost.contents
        )
    }
}
