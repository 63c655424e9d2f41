/*
 * Hosts the profile edit form and forwards every user action to an injected presenter, which calls
 * back into the view to render data, show progress and finish. The lifecycle fixes the order:
 * injection, `init` and `setArguments` run in `onCreate`, `attach` runs once the view exists, and
 * `detach` runs before the view is destroyed. Field edits flow out through text watchers, the
 * country code picker and a location dialog. Failures come back through `handleFailure`.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ProgressHelper
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.State
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchType
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.OnDialogLocationSelected
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFailure

class ProfileEditFragment : BaseFragment(), ProfileEditContract.View {
    @Inject
    lateinit var presenter: ProfileEditContract.Presenter

    val dialogOptions: AlertDialog.Builder by lazy { AlertDialog.Builder(context) }
    /**
     * Supplies `profileEditUser`, the user to edit, and `profileEditForceStay`, which decides
     * whether the user may leave before saving.
     */
    val args: ProfileEditFragmentArgs by navArgs()

    /**
     * Built lazily once and reused on every tap of the city field. Only city selections are acted
     * on; country and state picks are ignored.
     */
    private val mLocationSearchDialog: LocationSearchDialog by lazy {
        LocationSearchDialog(object : OnDialogLocationSelected {
            override fun onCountrySelected(country: Country) {
                //Do nothing
            }

            override fun onStateSelected(state: State) {
                //Do nothing
            }

            override fun onCitySelected(city: City) {
                presenter.onCitySelected(city)
                // Writes the chosen city's full name into the read-only-style field, so what is
                // shown matches what the presenter received.
                view!!.findViewById<TextInputEditText>(R.id.editUserCity).setText(city.fullName)
            }
        })
    }

    override fun layoutId(): Int = R.layout.fragment_profile_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before `presenter` is touched, otherwise the `lateinit` access
        // throws. Arguments are handed over once per fragment instance, before any view is
        // attached.
        EPTApp.component.inject(this)
        presenter.init()
        presenter.setArguments(args.profileEditUser)
    }

    override fun onDestroyView() {
        // Detaching before `super` pairs with `attach` in `onViewCreated`. This way the presenter
        // never holds a destroyed view when the fragment's view is recreated.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun setupView() {
        setupToolbar()

        // Each watcher reports the field's full current text after every change. A null `Editable`
        // is skipped.
        view!!.findViewById<TextInputEditText>(R.id.editUserFullname).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.onNameChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        view!!.findViewById<TextInputEditText>(R.id.editUserDescription).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.onDescriptionChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        view!!.findViewById<TextInputEditText>(R.id.editUserEmail).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.onEmailChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        view!!.findViewById<CountryCodePicker>(R.id.editUserCodeArea).setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener{
            override fun onCountrySelected() {
                // Reads the code fresh from the picker on each change, so the presenter always
                // gets the currently selected country's calling code.
                presenter.onCodeAreaChanged(view!!.findViewById<CountryCodePicker>(R.id.editUserCodeArea).selectedCountryCode)
            }
        })

        view!!.findViewById<TextInputEditText>(R.id.editUserPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.onPhoneChanged(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The city is never typed. Tapping the field sets the dialog to city search before every
        // show, because the same dialog instance is reused.
        view!!.findViewById<TextInputEditText>(R.id.editUserCity).setOnClickListener {
            mLocationSearchDialog.setLocationSearchType(LocationSearchType.CITY)
            mLocationSearchDialog.show(childFragmentManager, LocationSearchDialog::class.java.name)
        }

        view!!.findViewById<MaterialButton>(R.id.editUserSave).setOnClickListener { presenter.onSaveTapped() }
    }

    fun setupToolbar() {
        // In forced mode the toolbar is removed and back is disabled, so the user stays until
        // `endEdit` re-enables it. Otherwise a back-only toolbar is installed whose button
        // triggers the activity's back handling.
        if (args.profileEditForceStay) {
            (activity as? MainActivity)?.setToolbarView(null, false)
            (activity as? MainActivity)?.disableBackEvent = true
        } else {
            val toolbarBackOnly = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
            toolbarBackOnly.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener { activity?.onBackPressed() }
            (activity as? MainActivity)?.setToolbarView(toolbarBackOnly, false)
        }
    }

    override fun allowEmailChange(enable: Boolean) {
        view!!.findViewById<TextInputEditText>(R.id.editUserEmail).isEnabled = enable
    }

    override fun showProgress(show: Boolean) {
        // The keyboard is hidden both when progress starts and when it ends. Progress is shown
        // only while a context is available.
        hideKeyboard()
        if (show) {
            context?.let { ProgressHelper.showProgress(it) }
        } else ProgressHelper.hideProgress()
    }

    /**
     * Null fields are skipped and keep whatever text the field already holds. If the text watchers
     * are already attached, each `setText` here also reports the value back to the presenter.
     */
    override fun showUserInfo(user: User) {
        user.name?.let {
            view!!.findViewById<TextInputEditText>(R.id.editUserFullname).setText(it)
        }
        user.description?.let {
            view!!.findViewById<TextInputEditText>(R.id.editUserDescription).setText(it)
        }
        user.email?.let {
            view!!.findViewById<TextInputEditText>(R.id.editUserEmail).setText(it)
        }
        // The area code is parsed as a number before selecting a picker country. For example, "52"
        // selects the country for code 52, while a non-numeric value yields null and leaves the
        // picker unchanged.
        user.code_area?.toIntOrNull()?.let {
            view!!.findViewById<CountryCodePicker>(R.id.editUserCodeArea).setCountryForPhoneCode(it)
        }
        // Reported explicitly so the presenter learns the picker's code even when the user has no
        // area code and the picker keeps its default.
        presenter.onCodeAreaChanged(view!!.findViewById<CountryCodePicker>(R.id.editUserCodeArea).selectedCountryCode)
        user.phone?.let {
            view!!.findViewById<TextInputEditText>(R.id.editUserPhone).setText(it)
        }
        user.city?.let {
            view!!.findViewById<TextInputEditText>(R.id.editUserCity).setText(it.fullName)
        }
    }

    override fun endEdit() {
        (activity as? BaseActivity)?.disableBackEvent = false
        activity?.onBackPressed()
    }

    override fun handleFailure(failure: Failure) {
        // Generic handling runs first. Only the empty-city and invalid-email profile failures add
        // a specific message on top; all other failures get nothing more here.
        super.handleFailure(failure)

        when (failure) {
            is ProfileFailure.CityEmpty -> { (activity as? BaseActivity)?.notifySimple("Seleccione una ciudad", view) }
            is ProfileFailure.EmailInvalid -> { (activity as? BaseActivity)?.notifySimple("Se requiere un correo válido para actualizar su información", view) }
            else -> {}
        }
    }
}
