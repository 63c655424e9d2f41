/*
 * Renders the configurations screen as the view side of the contract. onCreate injects the
 * presenter from the app component, and onViewCreated attaches this view and calls the presenter's
 * onCreate, which calls back into setupView to install the toolbar and wire the widgets. Switch
 * changes go to the presenter, while the terms and privacy buttons open document links in an
 * external viewer. The setters reach widgets through the nullable view with ?., so presenter
 * callbacks that arrive after the view is gone do nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Switch

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class ConfigurationsFragment : BaseFragment(), ConfigurationsContract.View {

    @Inject
    lateinit var presenter: ConfigurationsContract.Presenter
    lateinit var navController: NavController

    override fun layoutId(): Int = R.layout.fragment_main_configurations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated touches the lateinit presenter, or that
        // access throws UninitializedPropertyAccessException.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach must come first because the presenter's onCreate reaches the screen through its
        // view field, which stays null until attach sets it.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun goToTerms(url: String) {
        NavigationHelper.goToPage(activity!!, url)
    }

    /**
     * Runs from the presenter's onCreate after the fragment's view exists, so the requireView()
     * calls here do not throw.
     */
    override fun setupView() {
        navController = findNavController()
        val view = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)

        val btnNoti = view.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
        btnNoti.setOnClickListener {
            activity?.onBackPressed()
        }


        (activity as? MainActivity)?.setToolbarView(view, true)

        requireView().findViewById<MaterialButton>(R.id.termCond).setOnClickListener {
            presenter.onTappedRequest()
        }

        // Each checked change is passed to the presenter with the switch's new state.
        requireView().findViewById<Switch>(R.id.notificationsSwitch).setOnCheckedChangeListener{buttonView, isChecked ->
            presenter.onActivateNotifications(isChecked)
        }

        requireView().findViewById<MaterialButton>(R.id.termCond).setOnClickListener {
            // ACTION_VIEW with no matching app would make startActivity throw, so it is checked first.
            val intentuno = Intent(Intent.ACTION_VIEW)
            intentuno.data = Uri.parse("https://storage.example/images/conditions/5e908bf49623b.pdf")
            if (intentuno.resolveActivity(requireContext().packageManager) != null) startActivity(intentuno)
        }
        // Uses the same resolve-then-start check as the terms button, so nothing happens when no
        // app can view the link.
        requireView().findViewById<MaterialButton>(R.id.privacy).setOnClickListener {
            val intentuno = Intent(Intent.ACTION_VIEW)
            intentuno.data = Uri.parse("https://storage.example/images/conditions/5e908be82fbef.pdf")
            if (intentuno.resolveActivity(requireContext().packageManager) != null) startActivity(intentuno)
        }
    }

    override fun setStatusSwitch(status: Boolean) {
        view?.findViewById<Switch>(R.id.notificationsSwitch)?.isChecked = status
    }

    /**
     * The presenter disables the switch while a notification request is pending and re-enables it
     * when the use case calls back.
     */
    override fun enableSwitch(status: Boolean) {
        view?.findViewById<Switch>(R.id.notificationsSwitch)?.isEnabled = status
    }

    /**
     * Shown by onTappedRequest and hidden again when the terms lookup calls back, whether it
     * succeeded or failed.
     */
    override fun showProgress(status: Boolean) {
        view?.findViewById<View>(R.id.progress_config)?.visibility = if (status) View.VISIBLE else View.GONE
    }
}
