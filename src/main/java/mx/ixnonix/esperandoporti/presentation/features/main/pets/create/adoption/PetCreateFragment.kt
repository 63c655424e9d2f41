/*
 * A form screen for creating or editing a pet record: it keeps no form state of its own beyond its
 * mode and dialogs, sends each tap and choice to the injected presenter, and draws whatever the
 * presenter pushes back through the view methods. The lifecycle order matters: the presenter is
 * injected and initialised in onCreate, attached once the view exists, and detached before the
 * view is torn down. setupView reads the navigation arguments to pick a mode, tells the presenter
 * that mode, adjusts the layout for it, then wires every widget listener. Image picking and
 * cropping go out through activity results and come back to the presenter as URIs.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.extension.dateToAnotherFormat
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.NavigationHelper
import mx.ixnonix.esperandoporti.core.presentation.UserRole
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateFailure
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateGalleryAdapter

/**
 * Implements the presenter's view contract. Nearly every method looks widgets up again through the
 * non-null view, so these calls throw if they run while the fragment has no view.
 */
class PetCreateFragment : BaseFragment(), PetCreateContract.View {




    /**
     * Filled by EPTApp.component.inject in onCreate; any use before that throws, because a
     * lateinit property is unset until assigned.
     */
    @Inject
    lateinit var presenter: PetCreateContract.Presenter
    /**
     * Built at the end of setupView and reused for every upload; showUploadingDialog before
     * setupView would throw on this lateinit.
     */
    lateinit var dialogUploading: AlertDialog
    /**
     * One builder shared by the colour, species, breed and disability pickers; each picker
     * replaces its items before calling show.
     */
    lateinit var dialogOptions: AlertDialog.Builder
    lateinit var navController: NavController
    /**
     * Only assigned when the fragment has arguments, so code must not read it in the no-argument
     * case.
     */
    lateinit var args: PetCreateFragmentArgs
    /**
     * Stays CREATE_OWN when no arguments arrive; setPetInfo branches on it for the location
     * widgets.
     */
    var mFragMode: PetCreateConfing = PetCreateConfing.CREATE_OWN
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before presenter.init(), since the presenter property is empty
        // until then.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onDestroyView() {
        // Detaching first stops presenter callbacks from reaching a view that is about to go away.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here rather than in onCreate means presenter callbacks arrive once the view
        // hierarchy exists.
        presenter.attach(this)
    }


    override fun layoutId(): Int = R.layout.fragment_pet_create_adoption



    override fun setupView() {
        (activity as? MainActivity)?.setToolbarView(null, false)
        view!!.findViewById<MaterialButton>(R.id.petCreateBack).setOnClickListener {
            activity?.onBackPressed()
        }
        navController = findNavController()
        // With no arguments the mode block is skipped and the default CREATE_OWN is kept, with no
        // setup method run.
        if(arguments!=null){
            args = PetCreateFragmentArgs.fromBundle(requireArguments())
            // A pet whose status is exactly "lost" always opens in UPDATE_MISSING, whatever
            // fragMode the caller passed.
            mFragMode =   if (args.pet?.status == "lost"){
                PetCreateConfing.UPDATE_MISSING
            }else{
                args.fragMode
            }
            // The presenter learns the mode before any setup runs; the role branches below may
            // then call it a second time.
            presenter.setPetCreationMode(mFragMode,args.pet)
            when (mFragMode) {
                PetCreateConfing.CREATE_MISSING -> {
                    setupMissingCreate()
                }
                PetCreateConfing.CREATE_ADOPTION -> {
                    // For SHELTER and CYTY_HALL the screen uses the dated layout and the presenter
                    // is switched to the URGENT mode, while mFragMode itself stays
                    // CREATE_ADOPTION.
                    when(mUserRole){
                        UserRole.SHELTER,UserRole.CYTY_HALL->{
                            setupAdoptionUrgentCreate()
                            presenter.setPetCreationMode(PetCreateConfing.CREATE_ADOPTION_URGENT,args.pet)

                        }
                        else->{
                            setupAdoptionCreate()
                        }
                    }
                }
                PetCreateConfing.CREATE_OWN -> {
                    setupOwnCreate()
                }
                PetCreateConfing.UPDATE_MISSING -> {
                    setupMissingUpdate()

                }
                PetCreateConfing.UPDATE_ADOPTION -> {
                    // Same role split as the create branch: the second setPetCreationMode call
                    // replaces the plain UPDATE_ADOPTION mode passed above.
                    when(mUserRole){
                        UserRole.SHELTER,UserRole.CYTY_HALL->{
                            setupAdoptionUrgentUpdate()
                            presenter.setPetCreationMode(PetCreateConfing.UPDATE_ADOPTION_URGENT,args.pet)

                        }
                        else->{
                            setupAdoptionUpdate()
                        }
                    }
                }
                PetCreateConfing.UPDATE_OWN -> {
                    setupOwnUpdate()
                }
                else -> {
                }
            }
        }

        // Shows a zero count until the presenter calls setImages with the real list.
        view!!.findViewById<TextView>(R.id.petCreateNumPhotosLabel).let {
            val text = resources.getString(R.string.pet_create_number_photos_text, 0)
            it.text = text
        }

        // Any checked id other than the two buttons, such as -1 after clearCheck, is reported as
        // "male".
        view!!.findViewById<RadioGroup>(R.id.petRadiogroupGender).setOnCheckedChangeListener { _, viewID ->
            when (viewID) {
                view!!.findViewById<RadioButton>(R.id.petGenderMaleBtn).id -> presenter.onGenderSelected("male")
                view!!.findViewById<RadioButton>(R.id.petGenderFemaleBtn).id -> presenter.onGenderSelected("female")
                else -> presenter.onGenderSelected("male")
            }
        }

        // Anything other than the Yes button is reported to the presenter as not sterilised.
        view!!.findViewById<RadioGroup>(R.id.petRadiogroupSterilized).setOnCheckedChangeListener { _, viewID ->
            when (viewID) {
                view!!.findViewById<RadioButton>(R.id.petSterilizedYesBtn).id -> presenter.onSterilizedSelected(true)
                view!!.findViewById<RadioButton>(R.id.petSterilizedNoBtn).id -> presenter.onSterilizedSelected(false)
                else -> presenter.onSterilizedSelected(false)
            }
        }


        // The bar's progress 0, 1 and 2 map to small, medium and big, the same mapping getSize and
        // setPetInfo use.
        view!!.findViewById<SeekBar>(R.id.petSizeSB).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            @SuppressLint("ResourceAsColor")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The raw progress goes to the presenter on every change, user-driven or not,
                // including the one setPetInfo causes.
                presenter.onSizeChanged(progress)

                // All three labels are first reset to blue so that only the label for the current
                // step stays red; for example progress 1 leaves only medium red.
                view!!.findViewById<TextView>(R.id._petSizeSmall).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorSeekbarBlue))
                view!!.findViewById<TextView>(R.id._petSizeMedium).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorSeekbarBlue))
                view!!.findViewById<TextView>(R.id._petSizeBig).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorSeekbarBlue))
                when (seekBar?.progress) {
                    0 -> {
                        view!!.findViewById<TextView>(R.id._petSizeSmall).setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id._petSizeMedium).setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id._petSizeBig).setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
                    }
                }
            }

        })
        // Highlights the big label before any change event has fired.
        view!!.findViewById<TextView>(R.id._petSizeBig).setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
        view!!.findViewById<MaterialButton>(R.id.petCreateEditImageBtn).setOnClickListener {
            // The page currently shown in the pager is the index of the image to edit.
            presenter.onImageEditTapped(view!!.findViewById<ViewPager>(R.id.petCreateImagePager).currentItem)
        }
        view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).setOnClickListener {
            presenter.onAddImageTapped()
        }
        view!!.findViewById<MaterialButton>(R.id.petCreateHomeImageBtn).setOnClickListener {
            presenter.onImageHomeTapped(view!!.findViewById<ViewPager>(R.id.petCreateImagePager).currentItem)
        }
        view!!.findViewById<MaterialButton>(R.id.petCreateDeleteBtn).setOnClickListener {
            showDeleteConfimation()
        }
        view!!.findViewById<EditText>(R.id.petColorET).setOnClickListener {
            presenter.onColorTapped()
        }
        view!!.findViewById<EditText>(R.id.petSpeciesSpn).setOnClickListener {
            presenter.onSpeciesTapped()
        }
        view!!.findViewById<EditText>(R.id.petBreedSpn).setOnClickListener {
            presenter.onBreedTapped()
        }
        view!!.findViewById<EditText>(R.id.petDisabilitySpn).setOnClickListener {
            presenter.onDisabilityTapped()
        }
        view!!.findViewById<MaterialButton>(R.id.petCreateDoneBtn).setOnClickListener {
            val name = view!!.findViewById<TextInputEditText>(R.id.petNameET).text.toString()
            val description = view!!.findViewById<TextInputEditText>(R.id.petDescriptionET).text.toString()
            // Blank or non-numeric age text becomes 0, so "", "abc" and "0" all reach the
            // presenter as 0.
            val age = view!!.findViewById<TextInputEditText>(R.id.petAgeET).text.toString().toIntOrNull() ?: 0
            val months = view!!.findViewById<TextInputEditText>(R.id.petAgeMonths).text.toString().toIntOrNull() ?: 0
            presenter.onDoneTapped(
                name,
                description,
                age,
                months)
        }

        view!!.findViewById<MaterialButton>(R.id.petCreateLocation).setOnClickListener {
            navController.navigate(PetCreateFragmentDirections.actionPetCreateFragmentToPetSetLocation())
        }



        // Starts with an empty list; setImages later swaps the images into this same adapter.
        view!!.findViewById<ViewPager>(R.id.petCreateImagePager).adapter = PetCreateGalleryAdapter(context, mutableListOf())
        view!!.findViewById<ViewPager>(R.id.petCreateImagePager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the presenter's current image index in step with swiping.
                presenter.onImagePageChanged(position)
            }

        })
        // The home-image icon starts in the disabled tint until the presenter calls
        // setHomeTint(true).
        setHomeTint(false)
        // Not cancelable, so the user cannot dismiss it during an upload; only
        // showUploadingDialog(false) closes it.
        dialogUploading = AlertDialog.Builder(context)
                .setView(R.layout.dialog_loading_simple_text_1)
                .setCancelable(false)
                .create()
        dialogOptions = AlertDialog.Builder(context)



    }

    /**
     * Reveals the deadline date field and opens a date picker when it is tapped.
     */
    fun setupAdoptionUrgentCreate() {
        view!!.findViewById<EditText>(R.id.pet_create_date_pick).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.pet_create_date_txt).visibility = View.VISIBLE
        // This Calendar is shared by every opening of the picker, so it always holds the last
        // picked date.
        val cal = Calendar.getInstance()

        view!!.findViewById<EditText>(R.id.pet_create_date_pick).setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        cal.set(year, monthOfYear, dayOfMonth)
                        view!!.findViewById<EditText>(R.id.pet_create_date_pick).setText(
                                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(cal.time)
                        )
                        // The presenter receives the Date built from cal; the text field only
                        // shows it as "dd MMMM yyyy" in the device locale.
                        presenter.onDateSelected(cal.time)
                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
            )
            // minDate is read from cal when the picker opens: on the first tap that is the current
            // time, after a pick it is the picked date.
            datePickerDialog.datePicker.minDate = cal.time.time
            datePickerDialog.show()
        }


    }

    /**
     * Same date-field behaviour as setupAdoptionUrgentCreate, with its own Calendar.
     */
    fun setupAdoptionUrgentUpdate() {
        view!!.findViewById<EditText>(R.id.pet_create_date_pick).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.pet_create_date_txt).visibility = View.VISIBLE
        val cal = Calendar.getInstance()

        view!!.findViewById<EditText>(R.id.pet_create_date_pick).setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        cal.set(year, monthOfYear, dayOfMonth)
                        view!!.findViewById<EditText>(R.id.pet_create_date_pick).setText(
                                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(cal.time)
                        )
                        presenter.onDateSelected(cal.time)
                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.minDate = cal.time.time
            datePickerDialog.show()
        }
    }
    fun setupOwnUpdate() {
        // The update modes only relabel the done button, or also show the address, as below.
        view!!.findViewById<MaterialButton>(R.id.petCreateDoneBtn).text = "Actualizar"
    }

    fun setupOwnCreate() {

    }

    fun setupAdoptionCreate() {

    }

    fun setupAdoptionUpdate() {
        view!!.findViewById<MaterialButton>(R.id.petCreateDoneBtn).text = "Actualizar"

    }

    fun setupMissingCreate() {
        // Creating a missing-pet report shows both the address text and the button that opens the
        // location screen.
        view!!.findViewById<TextView>(R.id.txtLocationAddress).visibility = View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.petCreateLocation).visibility = View.VISIBLE
    }

    fun setupMissingUpdate() {
        // The missing-pet update shows the address text but leaves the location button as the
        // layout defines it.
        view!!.findViewById<MaterialButton>(R.id.petCreateDoneBtn).text = "Actualizar"
        view!!.findViewById<TextView>(R.id.txtLocationAddress).visibility = View.VISIBLE
    }

    override fun showColorDialog(data: List<Pet.Color>) {
        // The tapped index goes to the presenter first; the label is then looked up by that index,
        // and getOrNull leaves the field unchanged if the index is outside the list.
        dialogOptions.setItems(data.map { it.color }.toTypedArray()) { dialogInterface, i ->
            presenter.onColorSelected(i)
            data.getOrNull(i)?.let {
                view!!.findViewById<EditText>(R.id.petColorET).setText(it.color)
            }
        }.show()
    }

    override fun showSpeciesDialog(data: List<Pet.Species>) {
        dialogOptions.setItems(data.map { it.name }.toTypedArray()) { dialogInterface, i ->
            presenter.onSpeciesSelected(i)
            // Choosing a species clears the breed text, so a breed picked for another species is
            // no longer shown.
            data.getOrNull(i)?.let {
                view!!.findViewById<EditText>(R.id.petSpeciesSpn).setText(it.name)
                //Limpiar raza al seleccionar especie
                view!!.findViewById<EditText>(R.id.petBreedSpn).text.clear()
            }
        }.show()
    }

    override fun showBreedDialog(data: List<Pet.Breed>) {
        dialogOptions.setItems(data.map { it.name }.toTypedArray()) { dialogInterface, i ->
            presenter.onBreedSelected(i)
            data.getOrNull(i)?.let {
                view!!.findViewById<EditText>(R.id.petBreedSpn).setText(it.name)
            }
        }.show()
    }

    override fun showDisabilities(data: List<Pet.Disability>) {
        dialogOptions.setItems(data.map { it.name }.toTypedArray()) { dialogInterface, i ->
            presenter.onDisabilitySelected(i)
            data.getOrNull(i)?.let {
                view!!.findViewById<EditText>(R.id.petDisabilitySpn).setText(it.name)
            }
        }.show()
    }

    /**
     * The list setters do nothing; the pickers get their data through the show methods instead.
     */
    override fun setColors(colors: List<Pet.Color>) {

    }

    override fun setSpecies(species: List<Pet.Species>) {

    }

    override fun setBreed(breeds: List<Pet.Breed>) {

    }

    override fun setDisabilities(disabilities: List<Pet.Disability>) {

    }

    /**
     * The single-name setters write text only; the presenter keeps the chosen index itself.
     */
    override fun setColor(name: String) {
        view!!.findViewById<EditText>(R.id.petColorET).setText(name)
    }

    override fun setSpecies(name: String) {
        view!!.findViewById<EditText>(R.id.petSpeciesSpn).setText(name)
    }

    override fun setBreed(name: String) {
        view!!.findViewById<EditText>(R.id.petBreedSpn).setText(name)
    }

    override fun setDisabilities(name: String) {
        view!!.findViewById<EditText>(R.id.petDisabilitySpn).setText(name)
    }

    /**
     * Reads the live pager position, so it matches what the user sees even between page events.
     */
    override fun getGalleryPosition(): Int {
        return view!!.findViewById<ViewPager>(R.id.petCreateImagePager).currentItem
    }

    /**
     * Opens a chooser for any image type with multiple selection allowed; its result comes back
     * under request code 2.
     */
    override fun openMultiImageSelector() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2)
    }

    override fun openSingleImageSelector() {
        // Single picks come back under request code 1.
        startActivityForResult(
                Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"),
                1)
    }

    override fun editImage(imageUri: Uri) {
        // The crop screen enforces a 4:3 rectangle with a minimum window of 10 by 10; its result
        // comes back under request code 3242.
        CropImage.activity(imageUri)
                .setMinCropWindowSize(10, 10)
                .setAspectRatio(4, 3)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .getIntent(requireContext()).run {
                    startActivityForResult(this, 3242)
                }
    }

    /**
     * Request codes 1, 2 and 3242 match the three launchers above; any other code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            3242 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled crop is ignored, and a result without a uri leaves the run block
                    // before the presenter is called.
                    CropImage.getActivityResult(data)?.run {
                        presenter.onImageEdited(uri ?: return@run)
                    }
                }
            }
            1 -> {
                if (data == null) return
                val uri = data.data ?: return
            }
            2 -> {
                // Only a successful multi-pick is handed on, as a list of URIs built from the
                // intent data.
                if (resultCode != Activity.RESULT_OK) return

                presenter.onMultipleImageRetrieved(NavigationHelper.getUriListFromIntentData(data))
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Closes the screen through the activity's back handling; the cast assumes the host is
     * MainActivity.
     */
    override fun onPetCreated() {
        (activity as MainActivity).onBackPressed()
    }

    /**
     * Enabled and disabled differ only in the icon tint resource.
     */
    override fun setHomeTint(enabled: Boolean) {
        view!!.findViewById<MaterialButton>(R.id.petCreateHomeImageBtn)
                .setIconTintResource(if (enabled) R.color.colorTintEnabled else R.color.colorTintDisabled)
    }

    /**
     * Refreshes the count label, the pager contents and the image action buttons from one list, so
     * all three always describe the same images.
     */
    override fun setImages(images: List<Image>) {
        view!!.findViewById<TextView>(R.id.petCreateNumPhotosLabel).let {
            val text = resources.getString(R.string.pet_create_number_photos_text, images.size)
            it.text = text
        }
        (view!!.findViewById<ViewPager>(R.id.petCreateImagePager)?.adapter as? PetCreateGalleryAdapter)?.apply {
            setImages(images.toMutableList())
        }

        // With no images the home, delete and edit buttons are hidden, since they act on the
        // current page.
        view!!.findViewById<MaterialButton>(R.id.petCreateHomeImageBtn).visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.petCreateDeleteBtn).visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.petCreateEditImageBtn).visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setImagePage(position: Int) {
        view!!.findViewById<ViewPager>(R.id.petCreateImagePager).currentItem = position
    }

    override fun getName(): String {
        return view!!.findViewById<TextInputEditText>(R.id.petNameET).text.toString()
    }

    override fun getColor(): Int {
        return 0
    }

    override fun getDescription(): String {
        return view!!.findViewById<TextInputEditText>(R.id.petDescriptionET).text.toString()
    }

    override fun getSpecies(): Int {
        return 0
    }

    override fun getBreed(): Int? {
        return 0
    }

    override fun getDisability(): Int? {
        return 0
    }

    override fun getGender(): String {
        // When neither button is checked the result is "male", matching the listener's default.
        return when (view!!.findViewById<RadioGroup>(R.id.petRadiogroupGender).checkedRadioButtonId) {
            view!!.findViewById<RadioButton>(R.id.petGenderFemaleBtn).id -> "female"
            view!!.findViewById<RadioButton>(R.id.petGenderMaleBtn).id -> "male"
            else -> {
                "male"
            }
        }
    }

    override fun getAge(): Int {
        return 0
    }

    override fun getMonths(): Int {
        return 0
    }

    override fun getSterilized(): Boolean {
        // An unchecked group reads as not sterilised.
        return when (view!!.findViewById<RadioGroup>(R.id.petRadiogroupSterilized).checkedRadioButtonId) {
            view!!.findViewById<RadioButton>(R.id.petSterilizedYesBtn).id -> true
            view!!.findViewById<RadioButton>(R.id.petSterilizedNoBtn).id -> false
            else -> false
        }
    }

    override fun getSize(): String {
        // Progress outside 0 to 2 reads as "medium".
        return when (view!!.findViewById<SeekBar>(R.id.petSizeSB).progress) {
            0 -> "small"
            1 -> "medium"
            2 -> "big"
            else -> "medium"
        }
    }

    /**
     * Fills every form field from an existing pet and then adjusts the location widgets for the
     * current mode.
     */
    override fun setPetInfo(pet: Pet) {
        view!!.findViewById<TextInputEditText>(R.id.petNameET).setText(pet.name)
        view!!.findViewById<EditText>(R.id.petSpeciesSpn).setText(pet.species?.name)
        // A null breed shows "No sé" and a null disability shows "Ninguna" instead of an empty
        // field.
        view!!.findViewById<EditText>(R.id.petBreedSpn).setText(pet.breed?.name ?: "No sé")
        view!!.findViewById<EditText>(R.id.petDisabilitySpn).setText(pet.disability?.name ?: "Ninguna")
        // The stored limit date is converted from "yyyy-MM-dd hh:mm:ss" to the same "dd MMMM yyyy"
        // form the picker writes.
        pet.dateLimit?.let {
            view!!.findViewById<EditText>(R.id.pet_create_date_pick).setText(
                    it.dateToAnotherFormat("yyyy-MM-dd hh:mm:ss", "dd MMMM yyyy"))
        }
        // Any gender other than exactly "male", null included, checks the female button.
        view!!.findViewById<RadioGroup>(R.id.petRadiogroupGender).check(
                if (pet.gender == "male") view!!.findViewById<RadioButton>(R.id.petGenderMaleBtn).id
                else view!!.findViewById<RadioButton>(R.id.petGenderFemaleBtn).id
        )

        // Age is shown as whole years; the months field is filled from ageMonths() only when an
        // age exists, otherwise both stay blank.
        view!!.findViewById<TextInputEditText>(R.id.petAgeET).setText(pet.age?.toInt()?.toString() ?: "")
        view!!.findViewById<TextInputEditText>(R.id.petAgeMonths).setText(if (pet.age == null) "" else pet.ageMonths().toString())
        // Only an explicit true checks Yes; false and null both check No.
        view!!.findViewById<RadioGroup>(R.id.petRadiogroupSterilized).check(
                if (pet.sterilized == true) view!!.findViewById<RadioButton>(R.id.petSterilizedYesBtn).id
                else view!!.findViewById<RadioButton>(R.id.petSterilizedNoBtn).id
        )
        // Any size other than "small" or "medium", null included, puts the bar at 2, big; setting
        // progress also fires the bar's listener and so reaches the presenter.
        view!!.findViewById<SeekBar>(R.id.petSizeSB).progress = when (pet.size) {
            "small" -> 0
            "medium" -> 1
            else -> 2
        }
        pet.color?.color?.let {
            view!!.findViewById<EditText>(R.id.petColorET).setText(it)
        }
        view!!.findViewById<TextInputEditText>(R.id.petDescriptionET).setText(pet.description)
        // A pet without an image list is shown as having none, which hides the image buttons.
        setImages(pet.images ?: listOf())

        when (mFragMode) {
            PetCreateConfing.CREATE_MISSING -> {
                // Without an address the hint labels show and the button offers to add one; with
                // an address the labels hide and the button offers to change it.
                if (pet.address == null) {
                    //Mostrar labels
                    view!!.findViewById<TextView>(R.id.txtLabelLocation).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.txtLabelLocation2).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.txtLocationAddress).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.petCreateLocation).text = getString(R.string.missing_location_add)
                } else {
                    view!!.findViewById<TextView>(R.id.txtLabelLocation).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.txtLabelLocation2).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.txtLocationAddress).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.txtLocationAddress).text = getString(R.string.pet_create_location_address, pet.address
                            ?: "ninguna")
                    view!!.findViewById<MaterialButton>(R.id.petCreateLocation).text = getString(R.string.missing_location_change)
                }
            }
            PetCreateConfing.UPDATE_MISSING -> {
                // Only the first loss report's address is shown, and the field is left alone when
                // there is no report or address.
                pet.loss_report?.getOrNull(0)?.address?.run {
                    view!!.findViewById<TextView>(R.id.txtLocationAddress).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.txtLocationAddress).text = getString(R.string.pet_create_location_address, this)

                }
            }
            else -> {
            }
        }


    }

    /**
     * Builds a new Yes or No dialog on each call from the shared general layout.
     */
    override fun showDeleteConfimation() {
        LayoutInflater.from(context).inflate(R.layout.dialog_general, null).also { view ->
            val dialog = AlertDialog.Builder(context)
                    .setView(view)
                    .create()
            view.findViewById<Button>(R.id.dialogGenPositiveBtn).text = "Si"
            view.findViewById<Button>(R.id.dialogGenNegativeBtn).text = "No"
            view.findViewById<TextView>(R.id.dialogGenTitle).text = "¿Deseas eliminar esta imagen?"
            view.findViewById<TextView>(R.id.dialogGenMessage).text = ""
            view.findViewById<Button>(R.id.dialogGenPositiveBtn).setOnClickListener {
                // The page is read when Yes is tapped, not when the dialog opened; the outer
                // fragment is named explicitly because the lambda's view is the dialog layout.
                presenter.onDeleteImageTapped(this@PetCreateFragment.view!!.findViewById<ViewPager>(R.id.petCreateImagePager).currentItem)
                dialog.dismiss()
            }
            view.findViewById<Button>(R.id.dialogGenNegativeBtn).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * The superclass handling always runs first; each listed failure then marks or focuses the
     * matching field, and any other failure gets only the superclass handling.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        when {
            // Text inputs get an inline required error plus focus, while picker fields get focus
            // and a short notice.
            failure == PetCreateFailure.NameEmpty -> {
                view!!.findViewById<TextInputEditText>(R.id.petNameET).error = getString(R.string.general_field_required)
                view!!.findViewById<TextInputEditText>(R.id.petNameET).requestFocus()
            }
            failure == PetCreateFailure.DescriptionEmpty -> {
                view!!.findViewById<TextInputEditText>(R.id.petDescriptionET).error = getString(R.string.general_field_required)
                view!!.findViewById<TextInputEditText>(R.id.petDescriptionET).requestFocus()
            }
            failure == PetCreateFailure.PhotoEmpty -> {
                view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()
            }
            failure == PetCreateFailure.ColorEmpty -> {
                view!!.findViewById<EditText>(R.id.petColorET).requestFocus()
                (activity as? BaseActivity)?.notifySimple("Seleccione un color", view)
            }
            failure == PetCreateFailure.AgeEmpty -> {
                view!!.findViewById<TextInputEditText>(R.id.petAgeET).error = getString(R.string.general_field_required)
                view!!.findViewById<TextInputEditText>(R.id.petAgeET).requestFocus()
            }
            failure == PetCreateFailure.SpeciesEmpty -> {
                view!!.findViewById<EditText>(R.id.petSpeciesSpn).requestFocus()
                (activity as? BaseActivity)?.notifySimple("Seleccione una especie", view)
            }
            failure == PetCreateFailure.BreedEmpty -> {
                view!!.findViewById<EditText>(R.id.petBreedSpn).requestFocus()
            }
            // ImageLimit and ImageOverflow show the same ten-image message.
            failure == PetCreateFailure.ImageLimit -> {
                (activity as? BaseActivity)?.notifySimple("Solo se pueden agregar hasta 10 imágenes", view)
                view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()

            }
            failure == PetCreateFailure.ImagesEmpty-> {
                (activity as? BaseActivity)?.notifySimple("Se necesita al menos 1 imagen", view)
                view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()

            }
            failure == PetCreateFailure.LocationEmpty-> {
            (activity as? BaseActivity)?.notifySimple("Se necesita agregar ubicación valida", view)
            view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()

        }
            failure == PetCreateFailure.ImageOverflow -> {
                (activity as? BaseActivity)?.notifySimple("Solo se pueden agregar hasta 10 imágenes", view)
                view!!.findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()
            }
            // Compared against the shared Failure type rather than a PetCreateFailure.
            failure == Failure.DownloadError -> {
                (activity as? BaseActivity)?.notifySimple("Hubo un error al descargar la imagen", view)
            }
        }
    }

    /**
     * Showing also writes the first count and total at once, so the dialog never appears without
     * its progress text.
     */
    override fun showUploadingDialog(show: Boolean, count: Int, total: Int) {
        if (show) {
            dialogUploading.show()
            updateUploadingDialog(count, total)
        } else {
            dialogUploading.dismiss()
        }
    }

    /**
     * The safe call skips the update when the dialog's layout has no such text view; the text is
     * the uploading_images format with count and total filled in.
     */
    override fun updateUploadingDialog(count: Int, total: Int) {
        dialogUploading.findViewById<TextView>(R.id.dialog_text_uploading)?.apply {
            text = String.format(getString(R.string.uploading_images), count, total)
        }
    }

    /**
     * Leads to the same location screen as the location button.
     */
    override fun openLocationSelector() {
        navController.navigate(PetCreateFragmentDirections.actionPetCreateFragmentToPetSetLocation())
    }

    /**
     * Points the user to the species field, since the breed cannot be chosen before a species.
     */
    override fun showBreedWarning() {
        (activity as? BaseActivity)?.notifySimple("Debes seleccionar una especie primero", view)
        view!!.findViewById<EditText>(R.id.petSpeciesSpn).requestFocus()
    }

}
