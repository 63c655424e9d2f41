/*
 * Fragment for the registration location step that hands every user action to an injected
 * presenter and acts on its callbacks. On creation it injects the presenter, initialises it and
 * passes it the request read from the navigation arguments. The presenter is attached once the
 * view exists and detached when the view is destroyed. Tapping the city field opens a location
 * search dialog, whose city result goes to the presenter and into the field. The presenter answers
 * through navToNextStep or showProgress.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ProgressHelper
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.State
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.OnDialogLocationSelected

class RegisterLocationFragment : BaseFragment(), RegisterLocationContract.View {
    @Inject
    lateinit var presenter: RegisterLocationContract.Presenter
    val args: RegisterLocationFragmentArgs by navArgs()
    val navController: NavController by lazy { findNavController() }
    override fun layoutId(): Int {
        return R.layout.fragment_login_register_location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first: presenter is lateinit, so calling init or setArguments before
        // this line would throw.
        EPTApp.component.inject(this)
        presenter.init()
        // Reading args parses the fragment arguments, which throws if the request is missing or
        // null.
        presenter.setArguments(args.registerRequest)
    }

    override fun onDestroyView() {
        // Detaching here pairs with the attach in onViewCreated, so the presenter's attachment
        // follows the view's lifecycle rather than the fragment's.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun setupView() {
        requireView().findViewById<MaterialButton>(R.id.registerLocationNext).setOnClickListener {
            presenter.onNextTapped()
        }
        requireView().findViewById<TextInputEditText>(R.id.registerLocationCity).setOnClickListener {
            showCitySearchDialog()
        }
        requireView().findViewById<MaterialButton>(R.id.loginBack)
            .setOnClickListener { navController.navigateUp() }
    }

    fun showCitySearchDialog() {
        // Because the dialog is built lazily, the same instance is shown on each tap, tagged with
        // its class name.
        mCommentDialogFrag.show(childFragmentManager, LocationSearchDialog::class.java.name)
    }

    /**
     * Instantiate a new Dialog Instance
     */
    private val mCommentDialogFrag: LocationSearchDialog by lazy {
        // Only city picks are acted on: the presenter gets the city, and the field displays its
        // fullName.
        LocationSearchDialog(object : OnDialogLocationSelected {
            override fun onCitySelected(city: City) {
                presenter.onCitySelected(city)
                requireView().findViewById<TextInputEditText>(R.id.registerLocationCity)
                    .setText(city.fullName)
            }

            override fun onCountrySelected(country: Country) { /* nothing for now */
            }

            override fun onStateSelected(state: State) { /* nothing for now */
            }

        })
    }

    override fun navToNextStep(registerRequest: UserRegisterRequest) {
        navController.navigate(
            RegisterLocationFragmentDirections.actionRegisterLocationFragmentToRegisterStep2Fragment(
                registerRequest
            )
        )
    }

    override fun showProgress(show: Boolean) {
        // The keyboard is hidden both when progress is shown and when it is hidden.
        hideKeyboard()
        if (show) ProgressHelper.showProgress(context = requireContext())
        else ProgressHelper.hideProgress()
    }
}
