/*
 * Drives the form for reporting a missing pet as a passive view: it forwards every tap, page
 * change and species pick to the injected presenter, and the presenter reads the form back through
 * the getters and fills it through the setters. The presenter is injected in onCreate, then
 * attached and started in onViewCreated, so it exists before any view callback can reach it. The
 * gallery ViewPager's current page is the shared position used by the home and delete actions. One
 * non-cancelable uploading dialog is built in setupView and reused by showUploadingDialog and
 * updateUploadingDialog.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateFailure
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetCreateGalleryAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.PetFilterAdapter

class PetCreateMFragment : BaseFragment(), PetCreateMContract.View {

    /**
     * Filled by EPTApp.component in onCreate; every listener and view callback below assumes it is
     * already set.
     */
    @Inject
    lateinit var presenter: PetCreateMContract.Presenter

    lateinit var navController: NavController
    /**
     * Assigned only in setupView; showing, dismissing or updating it earlier throws because the
     * property is lateinit.
     */
    lateinit var dialogUploading: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that onViewCreated can attach the presenter right away.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before onCreate so that the presenter has a view to call back into during
        // its start-up work.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun layoutId() = R.layout.fragment_pet_create_missing

    override fun setupView() {
        navController = findNavController()

        requireView().findViewById<MaterialButton>(R.id.petCreateDoneBtn).setOnClickListener {
            presenter.onDoneTapped()
        }
        requireView().findViewById<MaterialButton>(R.id.petCreateAddPhotos).setOnClickListener {
            presenter.onAddImageTapped()
        }
        requireView().findViewById<MaterialButton>(R.id.petCreateLocation).setOnClickListener {
            presenter.onAddLocationTapped()
        }

        // The photo count starts at zero and is rewritten by setImages with the real list size.
        requireView().findViewById<TextView>(R.id.petCreateNumPhotosLabel).text = getString(R.string.pet_create_number_photos_text, 0)


        // The pager starts with an empty adapter, and setImages later swaps in the real list; the
        // home and delete actions read this pager's currentItem at tap time.
        requireView().findViewById<ViewPager>(R.id.petCreateImagePager).adapter =
            PetCreateGalleryAdapter(context, mutableListOf())

        requireView().findViewById<MaterialButton>(R.id.petCreateHomeImageBtn).setOnClickListener {
            // Sends the index of the visible page, so with the third image showing the presenter
            // receives 2.
            presenter.onImageHomeTapped(requireView().findViewById<ViewPager>(R.id.petCreateImagePager).currentItem)
        }

        requireView().findViewById<MaterialButton>(R.id.petCreateDeleteBtn).setOnClickListener {
            showDeleteConfimation()
        }

        // Only page selection matters here; the scroll callbacks are left empty.
        requireView().findViewById<ViewPager>(R.id.petCreateImagePager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                presenter.onImagePageChanged(position)
            }
        })

        // The home icon starts with the disabled tint until the presenter calls setHomeTint(true).
        setHomeTint(false)

        requireView().findViewById<Spinner>(R.id.petSpeciesSpn).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Passes the adapter's item id, narrowed to Int, rather than the row position,
                    // so the presenter receives a species id.
                    presenter.onSpeciesChanged(id.toInt())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The toolbar is inflated without a parent and handed to the activity; if the host is not
        // a MainActivity, it is never shown.
        layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false).let { toolbar ->
            toolbar.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn).setOnClickListener {
                activity?.onBackPressed()
            }
            (activity as? MainActivity)?.setToolbarView(toolbar, true)
        }
        // setCancelable(false) blocks back press and outside taps, so only
        // showUploadingDialog(false) closes this dialog.
        dialogUploading = AlertDialog.Builder(context).setView(R.layout.dialog_loading_simple_text_1).setCancelable(false).create()

        requireView().findViewById<SeekBar>(R.id.petSizeSB).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Paints all three size labels blue, then turns the one matching the progress red:
            // progress 1 leaves small and big blue and marks medium red. Any other progress, or a
            // null bar, leaves all three blue.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                requireView().findViewById<TextView>(R.id._petSizeSmall)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSeekbarBlue))
                requireView().findViewById<TextView>(R.id._petSizeMedium)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSeekbarBlue))
                requireView().findViewById<TextView>(R.id._petSizeBig)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSeekbarBlue))
                when (p0?.progress){
                    0 -> {
                        requireView().findViewById<TextView>(R.id._petSizeSmall).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.red))
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id._petSizeMedium).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.red))
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id._petSizeBig)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    }
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
    }

    /**
     * Reads the pager each time, so it reflects swipes made since the last page-change callback.
     */
    override fun getGalleryPosition(): Int {
        return requireView().findViewById<ViewPager>(R.id.petCreateImagePager).currentItem
    }

    /**
     * The chooser's result is passed unchanged to the presenter as the picked pictures.
     */
    override fun openMultiImageSelector() {
        (activity as MainActivity).navToMultipleImageChooser {
            presenter.onPicturesSelected(it)
        }
    }

    override fun openLocationSelector() {
    }

    /**
     * The single retrieved image goes to presenter.onImageRetrieved.
     */
    override fun openSingleImageSelector() {
        (activity as MainActivity).navToSingleImageChooser {
            presenter.onImageRetrieved(it)
        }
    }

    /**
     * After a successful create, the screen closes through the activity's back handling.
     */
    override fun onPetCreated() {
        (activity as MainActivity).onBackPressed()
    }

    /**
     * Only the icon tint changes; the button stays clickable either way.
     */
    override fun setHomeTint(enabled: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.petCreateHomeImageBtn).setIconTintResource(if (enabled) R.color.colorTintEnabled else R.color.colorTintDisabled)
    }

    /**
     * Keeps the count label and the pager in step from the same list, for example "3" for three
     * images. The adapter gets a mutable copy, and the update is skipped if the pager's adapter is
     * not a PetCreateGalleryAdapter.
     */
    override fun setImages(images: List<Image>) {
        requireView().findViewById<TextView>(R.id.petCreateNumPhotosLabel).text = getString(R.string.pet_create_number_photos_text, images.size)
        (requireView().findViewById<ViewPager>(R.id.petCreateImagePager)?.adapter as? PetCreateGalleryAdapter)?.setImages(images.toMutableList())
    }

    override fun setImagePage(position: Int) {
        requireView().findViewById<ViewPager>(R.id.petCreateImagePager).setCurrentItem(position)
    }

    /**
     * An empty field yields an empty string, never null.
     */
    override fun getName(): String {
        return requireView().findViewById<TextInputEditText>(R.id.petNameET).text.toString()
    }

    override fun getDescription(): String {
        return requireView().findViewById<TextInputEditText>(R.id.petDescriptionET).text.toString()
    }

    /**
     * When no radio button is checked (id -1), or an unknown one is, the result falls back to
     * "male".
     */
    override fun getGender(): String {
        return when (requireView().findViewById<RadioGroup>(R.id.petRadiogroupGender).checkedRadioButtonId) {
            requireView().findViewById<RadioButton>(R.id.petGenderMaleBtn).id -> "male"
            requireView().findViewById<RadioButton>(R.id.petGenderFemaleBtn).id -> "female"
            else -> "male"
        }
    }

    /**
     * Blank or non-numeric text gives null: "3a" gives null and "07" gives 7.
     */
    override fun getAge(): Int? {
        return requireView().findViewById<TextInputEditText>(R.id.petAgeET).text.toString().toIntOrNull()
    }

    override fun getMonths(): Int? {
        return requireView().findViewById<TextInputEditText>(R.id.petAgeMonths).text.toString().toIntOrNull()
    }

    /**
     * Needs setColors to have filled the spinner; with no selected item, the cast to a non-null
     * Pet.Color throws.
     */
    override fun getColor(): Int {
        return (requireView().findViewById<Spinner>(R.id.petColorET).selectedItem as Pet.Color).id
    }

    override fun getSpecies(): Int {
        return (requireView().findViewById<Spinner>(R.id.petSpeciesSpn).selectedItem as Pet.Species).id
    }

    /**
     * The nullable cast yields null when nothing is selected, so breed and disability may be
     * missing.
     */
    override fun getBreed(): Int? {
        return (requireView().findViewById<Spinner>(R.id.petBreedSpn).selectedItem as? Pet.Breed)?.id
    }

    override fun getDisability(): Int? {
        return (requireView().findViewById<Spinner>(R.id.petDisabilitySpn).selectedItem as? Pet.Disability)?.id
    }

    /**
     * Each set* method replaces the whole adapter and does nothing while the fragment has no
     * context.
     */
    override fun setColors(colors: List<Pet.Color>) {
        context?.let {
            requireView().findViewById<Spinner>(R.id.petColorET).adapter = PetFilterAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, colors.toTypedArray())
        }
    }

    override fun setDisabilities(disabilities: List<Pet.Disability>) {
        context?.let {
            requireView().findViewById<Spinner>(R.id.petDisabilitySpn).adapter = PetFilterAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, disabilities.toTypedArray())
        }
    }

    override fun setSpecies(species: List<Pet.Species>) {
        context?.let {
            requireView().findViewById<Spinner>(R.id.petSpeciesSpn).adapter = PetFilterAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, species.toTypedArray())
        }
    }

    override fun setBreed(breeds: List<Pet.Breed>) {
        context?.let {
            requireView().findViewById<Spinner>(R.id.petBreedSpn).adapter = PetFilterAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, breeds.toTypedArray())
        }
    }

    /**
     * Returns true only when "yes" is checked; no selection counts as not sterilized.
     */
    override fun getSterilized(): Boolean {
        return when (requireView().findViewById<RadioGroup>(R.id.petRadiogroupSterilized).checkedRadioButtonId) {
            requireView().findViewById<RadioButton>(R.id.petSterilizedNoBtn).id -> false
            requireView().findViewById<RadioButton>(R.id.petSterilizedYesBtn).id -> true
            else -> false
        }
    }

    /**
     * Maps progress 0, 1 and 2 to size strings; any other progress reads as "medium".
     */
    override fun getSize(): String {
        return when (requireView().findViewById<SeekBar>(R.id.petSizeSB).progress) {
            0 -> "small"
            1 -> "medium"
            2 -> "big"
            else -> "medium"
        }
    }

    /**
     * Reverses the getters to fill the form from an existing pet. Spinner selections depend on the
     * adapters that setColors, setSpecies, setBreed and setDisabilities installed earlier.
     */
    override fun setPetInfo(pet: Pet) {
        requireView().findViewById<TextInputEditText>(R.id.petNameET).setText(pet.name)
        requireView().findViewById<RadioGroup>(R.id.petRadiogroupGender).check(
            if (pet.gender == "male") requireView().findViewById<RadioButton>(
                R.id.petGenderMaleBtn).id
            else requireView().findViewById<RadioButton>(R.id.petGenderFemaleBtn).id)
        // Age shows as its toInt() value, or empty when null; months are filled from ageMonths()
        // only when age is present.
        requireView().findViewById<TextInputEditText>(R.id.petAgeET).setText(pet.age?.let { it.toInt().toString() } ?: "")
        requireView().findViewById<TextInputEditText>(R.id.petAgeMonths).setText(if(pet.age != null) pet.ageMonths().toString() else "")
        requireView().findViewById<RadioGroup>(R.id.petRadiogroupSterilized).check(
            if (pet.sterilized == true) requireView().findViewById<RadioButton>(R.id.petSterilizedYesBtn).id
            else requireView().findViewById<RadioButton>(R.id.petSterilizedNoBtn).id)
        // Anything other than "small" or "medium", including null, puts the bar at 2 ("big"),
        // whereas getSize's fallback is "medium".
        requireView().findViewById<SeekBar>(R.id.petSizeSB).progress = when (pet.size){
            "small" -> 0
            "medium" -> 1
            else -> 2
        }
        // Looks up the adapter position of the pet's color id (0 when the id is null), and falls
        // back to position 0 when the adapter is not a PetFilterAdapter; the three spinner lines
        // below follow the same rule.
        requireView().findViewById<Spinner>(R.id.petColorET).setSelection((requireView().findViewById<Spinner>(
            R.id.petColorET
        ).adapter as? PetFilterAdapter)?.getFilterPos(pet.color?.id ?: 0) ?: 0)
        requireView().findViewById<Spinner>(R.id.petSpeciesSpn).setSelection((requireView().findViewById<Spinner>(
            R.id.petSpeciesSpn
        ).adapter as? PetFilterAdapter)?.getFilterPos(pet.species?.id ?: 0) ?: 0)
        requireView().findViewById<Spinner>(R.id.petBreedSpn).setSelection((requireView().findViewById<Spinner>(
            R.id.petBreedSpn
        ).adapter as? PetFilterAdapter)?.getFilterPos(pet.breed?.id ?: 0) ?: 0)
        requireView().findViewById<Spinner>(R.id.petDisabilitySpn).setSelection((requireView().findViewById<Spinner>(
            R.id.petDisabilitySpn
        ).adapter as? PetFilterAdapter)?.getFilterPos(pet.disability?.id ?: 0) ?: 0)
        requireView().findViewById<TextInputEditText>(R.id.petDescriptionET).setText(pet.description)
        // A pet with no images clears the gallery and resets the count to zero.
        setImages(pet.images ?: emptyList())
    }

    /**
     * Asks before removing the image on the visible page, using the shared dialog_general layout
     * with its texts set in code.
     */
    override fun showDeleteConfimation() {
        LayoutInflater.from(context).inflate(R.layout.dialog_general, null).let { dialogView ->
            AlertDialog.Builder(context).setView(dialogView).create().also { dialog ->
                dialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).text = "Si"
                dialogView.findViewById<Button>(R.id.dialogGenNegativeBtn).text = "No"

                dialogView.findViewById<TextView>(R.id.dialogGenTitle).text = "¿Deseas eliminar esta imagen?"
                dialogView.findViewById<TextView>(R.id.dialogGenMessage).text = ""

                dialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).setOnClickListener {
                    // The page is read when "Si" is pressed, not when the dialog opens, so it
                    // targets whatever page is visible then.
                    requireView().findViewById<ViewPager>(R.id.petCreateImagePager).currentItem.let  {
                        presenter.onDeleteImageTapped(it)
                    }
                    dialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.dialogGenNegativeBtn).setOnClickListener {
                    dialog.dismiss()
                }

            }.show()
        }
    }

    /**
     * Runs the base handling first, then marks the matching field: text fields get a "required"
     * error plus focus, while spinners and the photo button only take focus. Failures not listed
     * get nothing beyond the base handling.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        when (failure) {
            PetCreateFailure.NameEmpty -> {
                requireView().findViewById<TextInputEditText>(R.id.petNameET).apply {
                    error = getString(R.string.general_field_required)
                }.requestFocus()
            }
            PetCreateFailure.DescriptionEmpty -> {
                requireView().findViewById<TextInputEditText>(R.id.petDescriptionET).apply {
                    error = getString(R.string.general_field_required)
                }.requestFocus()
            }
            PetCreateFailure.PhotoEmpty -> {
                requireView().findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()
            }
            PetCreateFailure.ColorEmpty -> {
                requireView().findViewById<Spinner>(R.id.petColorET).requestFocus()
            }
            PetCreateFailure.AgeEmpty -> {
                requireView().findViewById<TextInputEditText>(R.id.petAgeET).apply {
                    error = getString(R.string.general_field_required)
                }.requestFocus()
            }
            PetCreateFailure.SpeciesEmpty -> {
                requireView().findViewById<Spinner>(R.id.petSpeciesSpn).requestFocus()
            }
            PetCreateFailure.BreedEmpty -> {
                requireView().findViewById<Spinner>(R.id.petBreedSpn).requestFocus()
            }
            // Shows a message about the 10-image limit through the host activity, if it is a
            // BaseActivity, and then focuses the add-photos button.
            PetCreateFailure.ImageLimit -> {
                (activity as? BaseActivity)?.notifySimple("Solo se pueden agregar hasta 10 imágenes", view)
                requireView().findViewById<MaterialButton>(R.id.petCreateAddPhotos).requestFocus()
            }
            else -> {
            }
        }
    }

    /**
     * Showing also writes the counts right away, so opening with count 0 and total 5 renders
     * progress for 0 of 5.
     */
    override fun showUploadingDialog(show: Boolean, count: Int, total: Int) {
        if (show) {
            dialogUploading.show()
            updateUploadingDialog(count, total)
        }
        else dialogUploading.dismiss()
    }

    override fun updateUploadingDialog(count: Int, total: Int) {
        // If the text view cannot be found in the dialog, the lookup yields null and the text is
        // left unchanged.
        dialogUploading.findViewById<TextView>(R.id.dialog_text_uploading)?.let {
            it.text = String.format(getString(R.string.uploading_images), count, total)
        }
    }

    /**
     * Sets the location button to visible; nothing in this class hides it again.
     */
    override fun showMissingOptions() {
        requireView().findViewById<MaterialButton>(R.id.petCreateLocation).visibility = View.VISIBLE
    }
}
