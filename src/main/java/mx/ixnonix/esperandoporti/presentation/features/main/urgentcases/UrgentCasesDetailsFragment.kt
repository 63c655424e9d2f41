/*
 * Shows the full details of one pet on the urgent-cases screen and hands every user action to an
 * injected presenter, which calls back through setPetInfo, enableUrgentCasesRequest,
 * showUrgentCasesResponse and sharePet. The presenter is injected in onCreate, gets the pet from
 * the navigation arguments in setupView, and is attached and started in onViewCreated. The
 * fragment also subscribes to the shared ObservableObject so that each of its notifications asks
 * the presenter to handle a reward share. Teardown in onDestroy unsubscribes first and then ends
 * the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_urgent_cases_details.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.dateToAnotherFormat
import mx.ixnonix.esperandoporti.core.extension.genderToStrSpa
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingGalleryAdapter

/**
 * Acts as the contract's View and also as a java.util Observer of the shared ObservableObject.
 */
class UrgentCasesDetailsFragment : BaseFragment(), UrgentCasesDetailsContract.View, Observer {

    /**
     * Filled by EPTApp.component.inject in onCreate, so no code may touch it before that call.
     */
    @Inject
    lateinit var presenter: UrgentCasesDetailsContract.Presenter
    lateinit var navController: NavController

    override fun layoutId(): Int = R.layout.fragment_urgent_cases_details

    override fun setupView() {
        navController = findNavController()
        // The pet is passed to the presenter only when the fragment has an arguments bundle;
        // without one, initArguments is never called.
        if(arguments != null) {
            val safeArgs = UrgentCasesDetailsFragmentArgs.fromBundle(requireArguments())
            presenter.initArguments(safeArgs.pet)
        }

        urgentCasesDetSendurgentCasesBtn.setOnClickListener {
            urgentCasesDetSendurgentCasesBtn.isEnabled = false
        }

        val toolbar = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
        toolbar.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener {  activity?.onBackPressed() }
        (activity as? MainActivity)?.setToolbarView(null,true)
        urgentCasesDetailsBtnBack.setOnClickListener {  activity?.onBackPressed() }
        // The send button and the Save-me button trigger the same presenter action.
        urgentCasesDetSendurgentCasesBtn.setOnClickListener { presenter.onRequestTapped() }
        urgentCasesSaveme.setOnClickListener { presenter.onRequestTapped() }
        urgentCasesDetShare.setOnClickListener { presenter.onSharePetTapped() }

        // This registration is paired with deleteObserver in onDestroy; without that, the shared
        // instance would keep this fragment alive after it is destroyed.
        ObservableObject.instance.addObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, so the presenter exists before any view
        // callback uses it.
        EPTApp.component.inject(this)
    }

    override fun onDestroy() {
        // The observer is removed before presenter.onDestroy so a late notification cannot reach a
        // presenter that has already been shut down.
        ObservableObject.instance.deleteObserver(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach comes before onCreate, so the presenter has its view before it starts work.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying request code 51235 triggers checkPointDialog, whatever the
        // resultCode or data.
        if (requestCode == 51235)  presenter.checkPointDialog()
    }

    /**
     * Fires for every notification from the shared ObservableObject, whatever the argument; the
     * listener is registered in setupView and removed in onDestroy.
     */
    override fun update(o: Observable?, arg: Any?) { presenter.onRewardShare() }

    override fun setPetInfo(pet: Pet) {
        // A pet with an existing request gets both request buttons disabled.
        enableUrgentCasesRequest(!pet.hasRequest)
        _urgentCasesDetAbout.text = "Acerca de ${pet.name.orEmpty()}"
        urgentCasesDetName.text = pet.name.orEmpty()
        urgentCasesDetSpecies.text = pet.species?.name.orEmpty()
        // Each part picks its plural form by its own count, for example 2 years and 1 month give
        // the years-plural and months-singular strings joined by a space.
        urgentCasesDetAge.text = "${resources.getQuantityString(R.plurals.adopt_item_pet_species_age_years, pet.ageYears(),pet.ageYears())} "+
                "${resources.getQuantityString(R.plurals.adopt_item_pet_species_age_months, pet.ageMonths(),pet.ageMonths())}"
        urgentCasesDetDescription.text = pet.description.orEmpty()
        urgentCasesDetColor.text = pet.color?.color.orEmpty()

        // Missing breed, disability or sterilized values fall back to fixed Spanish text, and a
        // null sterilized flag counts as "No".
        urgentCasesDetBreed.text = pet.breed?.name ?: "No sé"
        urgentCasesDetDisability.text = pet.disability?.name ?: "Ninguna"
        urgentCasesDetSterilized.text = if(pet.sterilized == true) "Si" else "No"

        // The same size value drives the bar and the label colour: if getSizeInt returns 50, the
        // bar sits at 50 and only the medium label turns red, while any value other than 10, 50 or
        // 100 colours no label.
        urgentCasesDetSizeSeek.progress = Pet.getSizeInt(pet.size)
        when (Pet.getSizeInt(pet.size)) {
            10 -> _petSizeSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            50 -> _petSizeMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            100 -> _petSizeBig.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
        // The size bar is display-only: user drags snap back to the original value
        urgentCasesDetSizeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Starts at the pet's size and is refreshed at each touch start, so a drag always
            // snaps back to the value shown before it.
            internal var originalProgress = Pet.getSizeInt(pet.size)
            override fun onStartTrackingTouch(seekBar: SeekBar) { originalProgress = seekBar.progress }

            override fun onProgressChanged(seekBar: SeekBar, arg1: Int, fromUser: Boolean) {
                // Setting progress in code reports fromUser as false, so this reset does not
                // trigger itself again.
                if (fromUser) urgentCasesDetSizeSeek.progress = originalProgress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })

        /** Info Footer */
        urgentCasesDetGenBreedAge.text = "${resources.getQuantityString(R.plurals.adopt_detail_pet_species_age, pet.ageYears(),
            pet.species?.name ?: pet.breed?.name ?: "", pet.gender.genderToStrSpa(true), pet.ageYears())
        .plus(" ${resources.getQuantityString(R.plurals.adopt_item_pet_species_age_months, pet.ageMonths(),pet.ageMonths())}")}"
        // A pet with no city shows "Desconocido".
        petUrgentDetailsCity.text = pet.city?.fullName ?: "Desconocido"

        // The limit date is turned from yyyy-MM-dd into dd/MM/yyyy, and its container is shown
        // only when a non-empty date exists; otherwise the container keeps its layout visibility.
        if (!pet.dateLimit.isNullOrEmpty()) {
            pet.dateLimit?.let {
                urgentCasesPetKilledDate.text = it.dateToAnotherFormat("yyyy-MM-dd", "dd/MM/yyyy")
            }
            if(!pet.dateLimit.isNullOrEmpty()) container_limit_adoption.visibility = View.VISIBLE
        }

        /** Gender icon */
        when (pet.gender) {
            "female" -> urgentCasesDetGenBreedAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_gender_female_unselected,
                0, 0, 0
            )
            "male" -> urgentCasesDetGenBreedAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_gender_male_unselected,
                0, 0, 0
            )
        }

        /**  Adapter */
        urgentCasesDetPagerImages.adapter = MissingGalleryAdapter(context, pet.images!!, this::showPhotoView)
        // Keeps up to six images on each side of the current page loaded in the pager.
        urgentCasesDetPagerImages.offscreenPageLimit = 6

    }

    /**
     * Shows a confirmation dialog with only a positive button, which calls the presenter's
     * onAdoptDialogPositive; nothing is shown if the host is not a MainActivity.
     */
    override fun showUrgentCasesResponse(b: Boolean) {
        (activity as? MainActivity)?.run {
            notifyDialog(
                R.string.adopt_dialog_adopt_request_title,
                R.string.adopt_dialog_adopt_request_message,
                positiveText = R.string.adopt_dialog_adopt_request_positive_button,
                onDialogPositive = this@UrgentCasesDetailsFragment.presenter::onAdoptDialogPositive,
                negativeText = null,
                onDialogNegative = null
            )
        }
    }

    /**
     * Both request buttons are always enabled or disabled together, and only Save-me is restyled:
     * red with white text when enabled, grey with grey text when disabled.
     */
    override fun enableUrgentCasesRequest(enable: Boolean) {
        urgentCasesDetSendurgentCasesBtn.isEnabled = enable
        urgentCasesSaveme.isEnabled = enable
        if(enable.not()) {
            urgentCasesSaveme.background = context?.resources?.getDrawable(R.drawable.grey_rectangle_round)
            urgentCasesSaveme.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText))
        }else{
            urgentCasesSaveme.background = context?.resources?.getDrawable(R.drawable.red_rectangle_round)
            urgentCasesSaveme.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }

    }

    override fun sharePet(pet: Pet) {
        val shareIntent = Intent(requireContext(),ApplicationSelectorReceiver::class.java)
        shareIntent.putExtra("test","test")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras; its IntentSender is handed to ShareHelper.
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        activity?.let {
            // The status picks the share type, for example "for_adoption_urgent" maps to ADOPTION,
            // while an unknown or null status falls back to OWN; nothing is shared when the
            // fragment has no activity.
            ShareHelper.sharePet(this,
                when(pet.status) {
                    "registered" -> ShareHelper.PetShareType.OWN
                    "adopted" -> ShareHelper.PetShareType.ADOPTION
                    "for_adoption_urgent" -> ShareHelper.PetShareType.ADOPTION
                    "find" -> ShareHelper.PetShareType.FIND
                    "lost" -> ShareHelper.PetShareType.MISSING
                    "for_adoption" -> ShareHelper.PetShareType.ADOPTION
                    else -> ShareHelper.PetShareType.OWN
                },pet,pendingIntent.intentSender)
        }
    }
}
