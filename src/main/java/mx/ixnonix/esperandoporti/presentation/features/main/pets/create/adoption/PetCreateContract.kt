/*
 * Pairs a view and a presenter for the pet creation screen. The presenter takes user events and
 * typed values, then drives the view through setters, dialogs, image pickers and location
 * requests. The view offers getters from which form values can be read. The mode and an optional
 * existing pet reach the presenter through setPetCreationMode.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.net.Uri

import java.util.Date

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet

interface PetCreateContract {

    /**
     * The view also reports failures through OnFailure. Several setters are overloaded: the String
     * form takes a name to show, and the list form takes the catalog entries.
     */
    interface View : BaseView, OnFailure {
        fun setBreed(name: String)
        fun setColor(name: String)
        fun setSpecies(name: String)
        fun setHomeTint(enabled: Boolean)

        fun setImages(images: List<Image>)
        fun showDeleteConfimation()

        /**
         * Count and total default to 0, so the dialog can be shown or hidden with only the flag.
         */
        fun showUploadingDialog(show: Boolean, count: Int = 0, total: Int = 0)

        fun setImagePage(position: Int)

        fun editImage(imageUri: Uri)

        fun openSingleImageSelector()

        fun openMultiImageSelector()

        fun openLocationSelector()

        fun updateUploadingDialog(count: Int, total: Int)

        fun onPetCreated()

        fun showDisabilities(data: List<Pet.Disability>)
        fun setDisabilities(name: String)

        fun showBreedWarning()

        fun showSpeciesDialog(data: List<Pet.Species>)
        fun showBreedDialog(data: List<Pet.Breed>)
        fun showColorDialog(data: List<Pet.Color>)
        fun setSpecies(species: List<Pet.Species>)
        fun setDisabilities(disabilities: List<Pet.Disability>)
        fun setBreed(breeds: List<Pet.Breed>)
        fun setColors(colors: List<Pet.Color>)


        fun setPetInfo(pet: Pet)

        /**
         * Name, description, gender, size, breed and disability may be null. Age, months, species,
         * color and gallery position are plain Ints, so they always hold a number.
         */
        fun getName(): String?
        fun getDescription(): String?
        fun getAge(): Int
        fun getMonths(): Int
        fun getGender(): String?
        fun getSize(): String?
        fun getBreed(): Int?
        fun getSterilized(): Boolean
        fun getSpecies(): Int
        fun getGalleryPosition(): Int
        fun getDisability(): Int?
        fun getColor(): Int

    }

    /**
     * The image callbacks take a pager page. The selection callbacks take an index, while
     * onSpeciesChanged takes a species id.
     */
    interface Presenter: BaseFragPresenter<View> {
        fun onAddImageTapped()
        fun onImageRetrieved(uri: Uri)
        fun onBreedSelected(index: Int)
        fun onColorSelected(index: Int)
        fun onSpeciesSelected(index: Int)
        fun onImageEdited(uri: Uri)
        fun onImageEditTapped(page: Int)
        fun onImageHomeTapped(page: Int)
        fun onImagePageChanged(page: Int)
        fun onDeleteImageTapped(page: Int)
        fun onGenderSelected(gender: String)
        fun onSterilizedSelected(isSterilized: Boolean)
        fun onDateSelected(date: Date)
        fun onSizeChanged(progress: Int)
        fun onDisabilitySelected(index: Int)
        fun onMultipleImageRetrieved(uris: List<Uri>)
        fun onSpeciesChanged(speciesId: Int)
        /**
         * Age arrives split into whole years and months.
         */
        fun onDoneTapped(name: String, description: String, years: Int, months: Int)
        fun setPetLocation(lat: Double, lng: Double, address: String)
        fun onBreedTapped()
        fun onSpeciesTapped()
        fun onColorTapped()
        fun onDisabilityTapped()
        fun setPetCreationMode(petCreateConfig: PetCreateConfing, pet: Pet?)
        fun setPetToUpdate(pet: Pet)

        /**
         * Each validator answers for one field. validateAge takes a Double and validateImages
         * takes an untyped list.
         */
        fun validateName(value: String?): Boolean
        fun validateDescription(value: String?): Boolean
        fun validateColor(value: String?): Boolean
        fun validateAge(value: Double?): Boolean
        fun validateSpecies(value: Int?): Boolean
        fun validateBreed(value: Int?): Boolean
        fun validateDisability(value: Int?): Boolean
        fun validateImages(images: List<Any>): Boolean
    }
}
