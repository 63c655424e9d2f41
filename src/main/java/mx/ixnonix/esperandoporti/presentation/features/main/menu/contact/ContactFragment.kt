/*
 * Shows the contact screen and turns taps into outside actions. EPTApp.component injects the
 * presenter in onCreate. onViewCreated attaches the fragment and calls presenter.onCreate, which
 * calls back setupView to install the back-only toolbar and wire the click listeners. Page, email
 * and phone taps go through the presenter and come back to the go-to methods. Social icons open
 * their links directly.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class ContactFragment : BaseFragment(), ContactContract.View {
    /**
     * Assigned in setupView from the enclosing navigation host; reading it earlier throws, as with
     * any unset lateinit.
     */
    lateinit var navController: NavController

    // region Presenter
    @Inject lateinit var presenter: ContactContract.Presenter
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come first, because the presenter's onCreate calls setupView on its attached
        // view and does nothing without one.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated in the fragment lifecycle, so the presenter is
        // injected before it is attached there.
        EPTApp.component.inject(this)
    }

    // endregion

    override fun layoutId(): Int {
        return R.layout.fragment_main_contact
    }

    override fun setupView() {
        navController = findNavController()
        // The toolbar is inflated without a parent so the host activity places it, and its back
        // button defers to the activity's back handling.
        val decorView = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
        val btn = decorView.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
        btn.setOnClickListener {
            activity?.onBackPressed()
        }
        // Under any other host activity the safe cast yields null, so the toolbar is built but
        // never installed.
        val activity  = activity as? MainActivity
        activity?.setToolbarView(decorView, true)

        view!!.findViewById<TextView>(R.id.pageTv).setOnClickListener {
            presenter.onPage()
        }

        view!!.findViewById<TextView>(R.id.emailTv).setOnClickListener {
            presenter.onEmail()
        }
        view!!.findViewById<TextView>(R.id.phoneTv).setOnClickListener {
            presenter.onCall()
        }
        view!!.findViewById<ImageView>(R.id.contactFacebook).setOnClickListener {
            val url ="https://www.facebook.com/example.page/"
            openUrl(url)
        }
        view!!.findViewById<ImageView>(R.id.contactTwitter).setOnClickListener {
            val url ="https://twitter.com/example_account"
            openUrl(url)
        }
        view!!.findViewById<ImageView>(R.id.contactInstagram).setOnClickListener {
            val url ="https://www.instagram.com/example.account/"
            openUrl(url)
        }
        view!!.findViewById<ImageView>(R.id.contactYoutube).setOnClickListener {
            openYoutube("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos")
        }
        view!!.findViewById<ImageView>(R.id.contactWhatsapp).setOnClickListener {
            openWhatsApp()
        }
    }
    //MARK: Contact Actions
    override fun goToCall() {
        // The phone number, page and email come from string resources; requireActivity throws if
        // the fragment is no longer attached.
        val phoneNumber = getString(R.string.phoneText)
        NavigationHelper.goToPhoneCall(requireActivity(), phoneNumber = phoneNumber)
    }

    override fun goToPage() {
        val url = getString(R.string.pageText)
        NavigationHelper.goToPage(requireActivity(), url = url)
    }

    override fun goToEmail() {
        val email = getString(R.string.emailText)
        NavigationHelper.goToMail(requireActivity(), email = email)
    }

    override fun goToAddress() {
        // Unlike the other contact targets, the address is fixed in code rather than read from
        // resources.
        val address = "Avenida Ejemplo 100, Centro, 00000 Ciudad Ejemplo"
        NavigationHelper.goToGoogleMaps(requireActivity(), address = address)
    }

    fun openWhatsApp() {
        // The chat link is opened as a plain view intent; any exception from startActivity, such
        // as no app resolving it, shows a short toast instead.
        try {
            val numberPhone = "+520000000000"
            val msg = ""
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=$numberPhone&text=$msg")
                )
            )
        }catch (e: Exception) {
            Toast.makeText(requireActivity(), "WhatsApp no esta instalado", Toast.LENGTH_SHORT).show()
        }

    }

    // Opens the YouTube app when installed, otherwise falls back to the browser
    private fun openYoutube(url: String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The explicit component pins the intent to the YouTube player activity, so the query
        // below can match only that activity.
        intent.component = ComponentName("com.google.android.youtube","com.google.android.youtube.PlayerActivity")
        val list = requireContext().packageManager.queryIntentActivities(intent, 0)
        // An empty result means that activity is absent or cannot be resolved, and the same URL
        // goes to openUrl instead.
        if (list.size > 0) {
            requireContext().startActivity(intent)
        } else {
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        try {
            // Failures are only printed as a stack trace; the user gets no feedback if no app can
            // open the link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
