/*
 * Shows a user's profile and pets and lets the viewer call or email them, with an injected
 * presenter deciding what to show. onCreate injects the presenter, initialises it and passes the
 * Int navigation argument before any view exists. onViewCreated attaches this view and
 * onDestroyView detaches it, so presenter callbacks are expected only between those two, because
 * every render method calls requireView(). setupView installs a back-only toolbar, tap listeners
 * and a pager adapter, and setPets and addPets later fill that adapter. Call and mail requests are
 * handed to NavigationHelper with the host activity.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileVPAdapter

class ShelterFragment : BaseFragment(), ShelterContract.View {
    @Inject
    lateinit var presenter: ShelterContract.Presenter

    override fun layoutId(): Int = R.layout.fragment_user_shelter_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter is used on the next line, or the lateinit field
        // throws.
        EPTApp.component.inject(this)
        presenter.init()
        // Reading args parses the fragment arguments through navArgs, so a missing adoptionRequest
        // throws here, in onCreate.
        presenter.initArguments(args.adoptionRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching first stops presenter callbacks from reaching requireView() after the view is
        // gone.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setupView() {
        // The toolbar view is inflated with no parent. If the host is not a MainActivity, the cast
        // gives null and no toolbar is set.
        val view = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
        view.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
                .apply { setOnClickListener { activity?.onBackPressed() } }
        val mainActivity = activity as? MainActivity
        mainActivity?.setToolbarView(view,false)
        requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).setOnClickListener {
            presenter.onCallTapped()
        }
        requireView().findViewById<Button>(R.id.userdetailsEmailBtn).setOnClickListener {
            presenter.onMailTapped()
        }
        requireView().findViewById<ViewPager2>(R.id.userDetailsViewPager).apply {
            adapter = UserProfileVPAdapter()
        }
        // Swiping is disabled, so only code can change the pager page.
        requireView().findViewById<ViewPager2>(R.id.userDetailsViewPager).isUserInputEnabled = false

    }

    /**
     * If the pager's adapter is missing or of another type, the list is dropped without error.
     */
    override fun setPets(pets: List<Pet>) {
        (requireView().findViewById<ViewPager2>(R.id.userDetailsViewPager)?.adapter as?
                UserProfileVPAdapter)?.setPetsOwn(pets)
    }

    override fun addPets(pets: List<Pet>) {
        (requireView().findViewById<ViewPager2>(R.id.userDetailsViewPager)?.adapter as?
                UserProfileVPAdapter)?.addPetsOwn(pets)
    }

    override fun showProgress(status: Boolean) {
        requireView().findViewById<View>(R.id.progress_loader).visibility =
                if (status) VISIBLE else GONE
    }

    override fun showUserInfo(user: User) {
        // A null or blank name shows a fixed placeholder, and a null city shows a placeholder
        // location.
        requireView().findViewById<TextView>(R.id.userdetailsUsernameTxt).text =
                if (user.name.isNullOrBlank()) "Anónimo" else user.name
        requireView().findViewById<TextView>(R.id.userdetailsDescriptionTxt).text =
                user.description
        requireView().findViewById<TextView>(R.id.userdetailsUserCity).text =
                user.city?.fullName ?: "Ubicación desconocida"
        // Each contact button is hidden when its field is null or blank, so it can only be tapped
        // when there is a value to use.
        requireView().findViewById<Button>(R.id.userdetailsPhoneBtn).visibility =
                if (user.phone.isNullOrBlank()) GONE else VISIBLE
        requireView().findViewById<Button>(R.id.userdetailsEmailBtn).visibility =
                if (user.email.isNullOrBlank()) GONE else VISIBLE
        Glide
                .with(this)
                .load(user.userBannerUrl)
                .into(requireView().findViewById<ImageView>(R.id.userdetailsUserbanner))
        // The picture is cropped to a circle and falls back to a drawable on error. The banner
        // load has no fallback.
        Glide.with(this)
                .load(user.userPictureUrl)
                .error(R.drawable.ph_account)
                .transform(CircleCrop())
                .into(requireView().findViewById<ImageView>(R.id.userdetailsUserpicture))
    }

    override fun goCallUser(phone: String) {
        // activity is null once the fragment is detached, and then the request is dropped.
        activity?.let { NavigationHelper.goToPhoneCall(it, phone) }
    }

    override fun goMailUser(email: String, subject: String) {
        activity?.let { NavigationHelper.goToMail(it, email, subject) }
    }

    val args: ShelterFragmentArgs by navArgs()
}
