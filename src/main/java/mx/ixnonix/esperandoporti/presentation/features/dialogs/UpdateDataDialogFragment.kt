/*
 * Shows a dialog where the user can enter an email and a phone number with its country code, and
 * hands each edit and the save tap to an injected presenter. onCreate injects the presenter and
 * sets the frameless style before onViewCreated attaches this view, so the field listeners can
 * reach it. Input flows one way, from the text watchers and the next button into the presenter,
 * which answers through showProgress, showPhoneValidationError and dismmisDialog. Tapping the skip
 * text closes the dialog without calling the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.extension.onTextChanged
import mx.ixnonix.esperandoporti.presentation.EPTApp

class UpdateDataDialogFragment : DialogFragment(), UpdateDataDialogContract.View {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_update_data, container, false)
    }

    override fun getDeviceId_2(): String {
        return ""
    }

    override fun setupView() {

    }

    override fun hideKeyboard() {

    }

    override fun handleFailure(failure: Failure) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the dialog window's title bar so only the inflated layout shows.
        dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        presenter.attach(this)
        presenter.onCreate()
        requireView().findViewById<SimpleDraweeView>(R.id.ivDialogUpdateData).setActualImageResource(R.drawable.dialog_image)
        requireView().findViewById<MaterialButton>(R.id.nextDialogUpdateData).setOnClickListener {
            // The picker has no listener here, so its code is read only at tap time and sent
            // before onSaveTapped; that way the presenter holds the current selection when it
            // saves.
            val ccp = requireView().findViewById<CountryCodePicker>(R.id.selectCountryAreaDialog)
            val code = ccp.selectedCountryCode
            presenter.onCodeAreaChanged(code)
            presenter.onSaveTapped()
        }
        requireView().findViewById<TextView>(R.id.omitirBtn).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.emailDialogUpdateData).onTextChanged {
            presenter.onEmailChanged(it)
        }
        requireView().findViewById<EditText>(R.id.phoneDialogUpdateData).onTextChanged {
            presenter.onPhoneChanged(it)
        }
    }

    @Inject
    lateinit var presenter: UpdateDataDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any presenter call, since the lateinit field throws if it is
        // read first.
        EPTApp.component.inject(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
        presenter.onCreate()
    }

    override fun showProgress(show: Boolean) {
        hideKeyboard()
        // requireView throws when no view exists, so this works only between onCreateView and the
        // view's destruction.
        requireView().findViewById<ConstraintLayout>(R.id.progressLayout)?.let {
            it.visibility = if (show) ConstraintLayout.VISIBLE else ConstraintLayout.GONE
        }
    }

    override fun showPhoneValidationError() {
        Toast.makeText(context, "Agregue por lo menos un campo", Toast.LENGTH_SHORT).show()
    }

    override fun dismmisDialog() {
        dismiss()
    }

    interface DialogListener {
        fun onSelectFinish()
    }
}
