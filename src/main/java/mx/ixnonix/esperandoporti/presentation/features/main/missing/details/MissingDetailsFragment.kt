/*
 * Shows one missing pet's details and forwards user actions to an injected presenter, which calls
 * back through the View methods to fill the screen. The fragment injects itself in onCreate, then
 * attaches and starts the presenter in onViewCreated. In setupView it passes the navigation
 * arguments to the presenter and wires up the buttons and a back-only toolbar. It also observes a
 * shared ObservableObject, turning each notification into a reward-share call, and stops observing
 * in onDestroy before the presenter is destroyed.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.genderToStrSpa
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject

class MissingDetailsFragment : BaseFragment(), MissingDetailsContract.View, Observer {

    override fun layoutId(): Int = R.layout.fragment_pet_missing_details
    @Inject
    lateinit var presenter: MissingDetailsContract.Presenter
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so the presenter field is set before onViewCreated attaches and
        // starts it.
        EPTApp.component.inject(this)
    }

    override fun onDestroy() {
        // The observer is removed first so that a late notification cannot reach a presenter that
        // has already been destroyed.
        ObservableObject.instance.deleteObserver(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        navController = findNavController()
        if(arguments!=null){
            // Both values come from the Safe Args bundle: the id stored under the pet argument and
            // the ownership flag.
            presenter.initArguments(MissingDetailsFragmentArgs.fromBundle(requireArguments()).pet,MissingDetailsFragmentArgs.fromBundle(requireArguments()).isMyPet)
        }
        requireView().findViewById<Button>(R.id.missingDetSendmissingBtn).setOnClickListener {
            presenter.onRequestTapped()
        }
        requireView().findViewById<Button>(R.id.missingMyPetBtn).setOnClickListener {
            presenter.createFoundReport()
        }

        // Inflated without a parent because the activity places it as its own non-collapsible
        // toolbar.
        val toolbarBackOnlyView = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)
        toolbarBackOnlyView
                .findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
                .setOnClickListener {
                    activity?.onBackPressed()
                }
        (activity as? MainActivity)?.setToolbarView(toolbarBackOnlyView, collapsible = false)
        requireView().findViewById<MaterialButton>(R.id.missingDetShare).setOnClickListener{
            presenter.onSharePetTapped()
        }

        // Registered on every setupView (the Observable keeps one registration); onDestroy removes
        // it.
        ObservableObject.instance.addObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
         // Every notification from ObservableObject triggers this call, whatever the observable or
         // argument.
         presenter.onRewardShare()
    }

    override fun showProgress(status: Boolean) {
        requireView().findViewById<View>(R.id.progress_missing_details).visibility =
                if (status) View.VISIBLE else View.GONE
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
        neutered:Boolean?,
        size: Int?,
        images: MutableList<Image>,
        hasRequest: Boolean,
        pet: Pet,
        isMyPet :Boolean,
        isLostPet : Boolean,
        hasFoundResport : Boolean
    ) {
        requireView().findViewById<TextView>(R.id._missingDetAbout).text =
            "Acerca de ${name ?: ""}"
        requireView().findViewById<TextView>(R.id.missingDetName).text = name ?: ""
        requireView().findViewById<TextView>(R.id.missingDetSpecies).text = "${species ?: ""}"
        // getQuantityString picks the plural form from the count and also uses the count as the
        // format argument, so 1 year and 3 months gives the singular years text, a space, and then
        // the plural months text.
        requireView().findViewById<TextView>(R.id.missingDetAge).text =
            this@MissingDetailsFragment.resources.getQuantityString(
                R.plurals.adopt_item_pet_species_age_years,
                pet.ageYears(),
                pet.ageYears()
            ) + " " + this@MissingDetailsFragment.resources.getQuantityString(
                R.plurals.adopt_item_pet_species_age_months,
                pet.ageMonths(),
                pet.ageMonths()
            )
        requireView().findViewById<TextView>(R.id.missingDetDescription).text = description ?: ""
        requireView().findViewById<TextView>(R.id.missingDetColor).text = color ?: ""
        // Null fields fall back to fixed Spanish defaults, and a null neutered flag counts as not
        // sterilized.
        requireView().findViewById<TextView>(R.id.missingDetBreed).text = breed ?: "No sé"
        requireView().findViewById<TextView>(R.id.missingDetDisability).text = disability ?: "Ninguna"
        requireView().findViewById<TextView>(R.id.missingDetSterilized).text = if(neutered == true) "Si"  else "No"
        // With a null size the seek bar shows progress 1.
        requireView().findViewById<SeekBar>(R.id.missingDetSizeSeek).progress = size ?: 1
        // Only the exact values 10, 50 and 100 turn a label red, so a size of 30 or null
        // highlights none. Colours are never reset here, so a label turned red earlier stays red.
        when(size){
            10 -> requireView().findViewById<TextView>(R.id._petSizeSmall).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.red))
            50 ->requireView().findViewById<TextView>(R.id._petSizeMedium).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.red))
            100 -> requireView().findViewById<TextView>(R.id._petSizeBig).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.red))
        }
        // Species comes first, then breed, then an empty string. The years plural is built from
        // species, gender and age, and the months plural is appended.
        requireView().findViewById<TextView>(R.id.missingDetGenBreedAge).text =
            "${resources.getQuantityString(R.plurals.adopt_detail_pet_species_age, pet.ageYears(), species ?: breed ?: "", gender?.genderToStrSpa(true), pet.ageYears())} ${this@MissingDetailsFragment.resources.getQuantityString(
                R.plurals.adopt_item_pet_species_age_months,
                pet.ageMonths(),
                pet.ageMonths()
            )}"
        // Uses the address of the first loss report. It shows "Desconocida" when the list is null
        // or empty or the address is null.
        requireView().findViewById<TextView>(R.id.missingDetLocation).text =
            pet.loss_report?.getOrNull(0)?.address ?: "Desconocida"


        // Any gender other than "male" or "female", including null, leaves the drawable unchanged.
        when (gender) {
            "male" -> {
                requireView().findViewById<TextView>(R.id.missingDetGenBreedAge)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gender_male_unselected,
                        0,
                        0,
                        0
                    )
            }
            "female" -> {
                requireView().findViewById<TextView>(R.id.missingDetGenBreedAge)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gender_female_unselected,
                        0,
                        0,
                        0
                    )
            }
        }

        // A new adapter is built on each call, and taps on a photo go to showPhotoView.
        requireView().findViewById<ViewPager>(R.id.missingDetPagerImages).adapter =
            MissingGalleryAdapter(
                context,
                images,
                ::showPhotoView
            )
        // Keeps up to six pages on each side of the current one alive.
        requireView().findViewById<ViewPager>(R.id.missingDetPagerImages).offscreenPageLimit = 6

        // Once a found report exists, the request button is disabled and its text changes.
        enableMissingRequest(!hasFoundResport)
        // The request button is hidden when the pet is the user's own or is lost, and shown
        // otherwise.
        isVisibleMissingToMe(isMyPet || isLostPet)
        requireView().findViewById<Button>(R.id.missingMyPetBtn).visibility = if(isMyPet) View.VISIBLE else View.GONE
        // The owner's report button appears only for the user's own pet and is disabled while the
        // pet is lost. refreshStatusPet applies the same enabled rule later on.
        requireView().findViewById<Button>(R.id.missingMyPetBtn).isEnabled = !isLostPet
    }

    override fun refreshStatusPet(isLostPet: Boolean) {
        requireView().findViewById<Button>(R.id.missingMyPetBtn).isEnabled = !isLostPet
    }

    /**
     * Shows the activity's dialog with fixed request strings and no callbacks, whatever the value
     * of response.
     */
    override fun showMissingResponse(response: Boolean) {
        (activity as? MainActivity)?.notifyDialog(
            R.string.adopt_dialog_adopt_request_title,
            R.string.adopt_dialog_adopt_request_message,
            R.string.adopt_dialog_adopt_request_positive_button,
            null,
            null,
            null
        )
    }

    override fun enableMissingRequest(enable: Boolean) {
         requireView().findViewById<Button>(R.id.missingDetSendmissingBtn).isEnabled = enable
         requireView().findViewById<Button>(R.id.missingDetSendmissingBtn).text =
             getString(if(enable) R.string.missing_message_request_button else R.string.missing_message_required_button)
    }

    /**
     * A true value hides the request button and a false value shows it.
     */
    private fun isVisibleMissingToMe(enable: Boolean) {
        requireView().findViewById<Button>(R.id.missingDetSendmissingBtn).visibility = if(enable) View.GONE else View.VISIBLE
   }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 51235 triggers checkPointDialog. The result code and the
        // data are not checked.
        if(requestCode == 51235) {
            presenter.checkPointDialog()
        }
    }

    override fun sharePet(pet: Pet) {
        val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
        intent.putExtra("test", "test")
        // A broadcast PendingIntent to ApplicationSelectorReceiver with request code 0.
        // FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces its extras, and its
        // IntentSender is handed to ShareHelper.
        val pendingIntent = PendingIntent.getBroadcast(requireContext(),0,intent,PendingIntent.FLAG_UPDATE_CURRENT)

        activity?.let {
            // Maps the pet status to a share type. Every adoption status maps to ADOPTION, and an
            // unknown or null status falls back to OWN.
            ShareHelper.sharePet(this, when(pet.status){
            "registered" -> ShareHelper.PetShareType.OWN
            "adopted" -> ShareHelper.PetShareType.ADOPTION
            "for_adoption_urgent" -> ShareHelper.PetShareType.ADOPTION
            "find" -> ShareHelper.PetShareType.FIND
            "lost" -> ShareHelper.PetShareType.MISSING
            "for_adoption" -> ShareHelper.PetShareType.ADOPTION
            else -> ShareHelper.PetShareType.OWN
        }
            , pet, pendingIntent.intentSender)
        }
    }
}
