/*
 * Shows one pet's details as the passive view of an injected presenter. User taps, the navigation
 * arguments and `java.util.Observable` notifications are forwarded to the presenter. The presenter
 * calls back into `setPetInfo`, `showProgress`, `enableAdoptionRequest`, `showAdoptResponse` and
 * `sharePet` to update the screen. The order of calls matters: `onCreate` injects the presenter,
 * `onViewCreated` attaches the view before calling `presenter.onCreate`, and `onDestroyView`
 * unregisters the observer before calling `presenter.onDestroy`.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pet_details.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.genderToStrSpa
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject

/**
 * Besides the contract's view role, it observes `ObservableObject.instance`, so notifications from
 * elsewhere in the app reach this screen's presenter.
 */
class PetDetailsFragment : BaseFragment(), PetDetailsContract.View , Observer{
    /**
     * Stays unset until `onCreate` runs the injection; using it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var presenter: PetDetailsContract.Presenter


    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `onViewCreated` and `onDestroyView`, because both call the lateinit
        // presenter.
        EPTApp.component.inject(this)
    }

    override fun onDestroyView() {
        // Unregistering first means no `update` call can reach the presenter after its `onDestroy`
        // has run.
        ObservableObject.instance.deleteObserver(this)
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before `presenter.onCreate` gives the presenter a view to call back into
        // during its start-up.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {


        navController = findNavController()

        // `requireArguments` is called only when arguments exist, so a fragment opened without a
        // bundle skips `initArguments` instead of throwing.
        arguments?.let {
            presenter.initArguments(PetDetailsFragmentArgs.fromBundle(requireArguments()).petId, PetDetailsFragmentArgs.fromBundle(requireArguments()).isMyPet)
        }
        adoptDetSendAdoptBtn.setOnClickListener {
            presenter.onRequestTapped()
        }

        adoptDetCancelAdoptBtn.setOnClickListener {
            presenter.onRequestCancelTapped()
        }

        // The inflated back-only toolbar is handed to `MainActivity`, and its button routes to the
        // activity's back handling.
        val toolbarBackOnllyView = layoutInflater.inflate(R.layout.toolbar_main_back_only,null,false)

        toolbarBackOnllyView.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener {
            activity?.onBackPressed()
        }

        (activity as? MainActivity)?.setToolbarView(view = toolbarBackOnllyView, collapsible = true)

        adoptDetShare.setOnClickListener {
            presenter.onPetShareTapped()
        }

        // This fragment is registered as an observer each time the view is set up; onDestroyView
        // removes it, so an earlier instance receives no update calls.
        ObservableObject.instance.addObserver(this);

    }

    /**
     * Both `o` and `arg` are ignored; any notification from the shared observable triggers the
     * reward-share handling.
     */
    override fun update(o: Observable?, arg: Any?) {
        presenter.onRewardShare()
    }

    override fun setPetInfo(
        name: String?,
        species: String?,
        gender: String?,
        age: Double?,
        description: String?,
        color: String?,
        breed: String?,
        disability: String?,
        sterilized: Boolean?,
        size: Int?,
        images: List<Image>,
        hasRequest: Boolean,
        pet: Pet,
        isMyPet : Boolean,
        isRequestOfUser : Boolean
        ) {
        _adoptDetAbout.text = "Acerca de "+ (name ?: "")
        adoptDetName.text = name ?: ""
        adoptDetSpecies.text = species ?: ""
        // The age text comes from `pet.ageYears()` and `pet.ageMonths()`, not from the `age`
        // parameter. Each count also selects the plural form, so 1 year and 3 months use the
        // singular year string and the plural month string.
        adoptDetAge.text = "${resources.getQuantityString(R.plurals.adopt_item_pet_species_age_years, pet.ageYears(), pet.ageYears())} ${resources.getQuantityString(R.plurals.adopt_item_pet_species_age_months, pet.ageMonths(), pet.ageMonths())}"
        adoptDetDescription.text = description ?: ""
        adoptDetColor.text = color ?: ""
        adoptDetBreed.text = breed ?: "No sé"
        adoptDetDisability.text = disability ?: "Ninguna"
        adoptDetSterilized.text = if (sterilized == true) "Si" else "No"
        // A null size puts the bar at 1. Only the exact values 10, 50 and 100 highlight a label in
        // red, so a size of 50 colours only the medium label and a size of 30 colours none.
        adoptDetSizeSeek.progress = size ?: 1
        when (size){
            10 -> _petSizeSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            50 -> _petSizeMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            100 -> _petSizeBig.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
        // The species text falls back to the breed, then to an empty string. A null gender passes
        // null as the format argument.
        adoptDetGenBreedAge.text =  StringBuilder()
            .append(resources.getQuantityString(R.plurals.adopt_detail_pet_species_age, pet.ageYears(), species ?: breed ?: "",if (gender != null) gender.genderToStrSpa(true) else null, pet.ageYears()))
        .append(" ")
        .append(resources.getQuantityString(R.plurals.adopt_item_pet_species_age_months, pet.ageMonths(), pet.ageMonths())).toString()
        // Genders other than "male" or "female" leave the previous compound drawable unchanged.
        when(gender){
            "male" -> adoptDetGenBreedAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male_unselected, 0, 0, 0)
            "female" ->  adoptDetGenBreedAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female_unselected, 0, 0, 0)
        }

        petDetailsCity.text = pet.city?.fullName ?: "Desconocido"

        // Each image click in the gallery opens a photo view through `showImagePet`.
        adoptDetPagerImages.adapter = PetGalleryAdapter(context, images, ::showImagePet)
        // Keeps up to six pages on each side of the current one alive, so swiping nearby images
        // does not rebuild them.
        adoptDetPagerImages.offscreenPageLimit = 6
        // This call sets the cancel button's visibility, and `isVisibleAdoptToMe` then sets the
        // send button's visibility, so for the user's own pet the send button stays hidden
        // whatever the request state.
        enableAdoptionRequest(!isRequestOfUser)
        isVisibleAdoptToMe(isMyPet)
    }

    private fun showImagePet(url: String) {
        showPhotoView(url)
    }


    /**
     * `success` is not read; every call shows the success message with a single positive button.
     */
    override fun showAdoptResponse(success: Boolean) {
        (activity as? MainActivity)?.notifyDialog(
            title = R.string.adopt_dialog_adopt_request_title,
            message = R.string.adopt_dialog_message_success,
            positiveText = R.string.adopt_dialog_adopt_request_positive_button,
            onDialogPositive = presenter::onAdoptDialogPositive,
            negativeText = null,
            onDialogNegative = null
        )

    }

    override fun showProgress(show: Boolean) {
        progressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Disabling keeps the send button visible but greyed out with the cancel label, and reveals
     * the separate cancel button.
     */
    override fun enableAdoptionRequest(enable: Boolean) {
        adoptDetSendAdoptBtn.isEnabled = enable
        adoptDetSendAdoptBtn.text = getString(
            if (enable)
                R.string.adopt_message_adopt_request_button
            else
                R.string.adopt_message_adopt_request_cancel_button)
            adoptDetCancelAdoptBtn.visibility = if (enable) View.GONE else View.VISIBLE

    }

    private fun isVisibleAdoptToMe(enable: Boolean){
        adoptDetSendAdoptBtn.visibility = if (enable) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code leads to `checkPointDialog`; other results are passed to `super`
        // and otherwise ignored.
        when(requestCode){
            51235 -> {
                presenter.checkPointDialog()
            }
        }
    }

    override fun sharePet(pet: Pet) {
        // The broadcast targets `ApplicationSelectorReceiver`. With request code 0 and
        // `FLAG_UPDATE_CURRENT`, an existing matching PendingIntent has its extras replaced rather
        // than a new one being created.
        var intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
        intent.putExtra("test", "test")
        var pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        activity?.let {
            // Maps the pet's status to a share type. For example, "lost" maps to MISSING, both
            // "for_adoption" variants and "adopted" map to ADOPTION, and any unknown or null
            // status falls back to OWN.
            ShareHelper.sharePet(this,
                when(pet.status){
                    "registered" ->  ShareHelper.PetShareType.OWN
                    "adopted" ->    ShareHelper.PetShareType.ADOPTION
                    "for_adoption_urgent" ->    ShareHelper.PetShareType.ADOPTION
                    "find" ->    ShareHelper.PetShareType.FIND
                    "lost" ->  ShareHelper.PetShareType.MISSING
                    "for_adoption" ->    ShareHelper.PetShareType.ADOPTION
                    else -> ShareHelper.PetShareType.OWN
                }, pet, pendingIntent.intentSender)
        }
    }

    override fun layoutId() = R.layout.fragment_pet_details
}
