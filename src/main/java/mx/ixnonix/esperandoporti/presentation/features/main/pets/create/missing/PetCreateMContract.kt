/*
 * Defines the two sides of the screen that creates or edits a missing pet. The view forwards taps
 * and picker results to the presenter, and the presenter answers through the view's setters and
 * dialogs. Form values are read through the view's getters and checked with the presenter's
 * validate methods, each of which returns whether its value is accepted. Gallery actions are
 * addressed by page position. Upload progress goes through the view's showUploadingDialog and
 * updateUploadingDialog pair.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing

import android.net.Uri
import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.Image
import mx.ixnonix.esperandoporti.data.models.Pet

interface PetCreateMContract {
    interface Presenter: BasePresenter<View> {
        fun validateName(name: String?): Boolean
        /**
         * Takes an existing pet for editing rather than creating a new one.
         */
        fun setPetToUpdate(petToUpdate: Pet)

        fun onSpeciesChanged(id: Int)

        fun validateSpecies(id: Int?): Boolean

        /**
         * Takes one Double, while the view reports age as two nullable Int parts through getAge
         * and getMonths.
         */
        fun validateAge(age: Double?): Boolean

        fun validateColor(color: String?): Boolean

        fun validateBreed(id: Int?): Boolean

        fun validateDisability(id: Int?): Boolean

        fun validateDescription(desc: String?): Boolean

        fun onAddImageTapped()

        fun onPicturesSelected(pictureList: List<Uri>)

        fun onImageRetrieved(uri: Uri)

        /**
         * Each position here is an index into the image gallery shown by setImages.
         */
        fun onImageHomeTapped(position: Int)

        fun onImagePageChanged(position: Int)

        fun onDeleteImageTapped(position: Int)

        fun onAddLocationTapped()

        /**
         * Stores the pair of coordinates chosen for the pet.
         */
        fun setPetLocation(latitude: Double, longitude: Double)

        fun onDoneTapped()

    }

    interface View: BaseView, OnFailure {

        fun openSingleImageSelector()

        fun openMultiImageSelector()

        fun openLocationSelector()

        fun getName(): String?

        fun getSpecies(): Int

        fun getGender(): String?

        fun getSize(): String?

        fun getAge(): Int?

        fun getMonths(): Int?

        fun getDescription(): String?

        fun getColor(): Int

        fun getBreed(): Int?

        fun getDisability(): Int?

        fun getSterilized(): Boolean

        fun setPetInfo(pet: Pet)

        fun setSpecies(species: List<Pet.Species>)

        fun setColors(colors: List<Pet.Color>)

        fun setBreed(breeds: List<Pet.Breed>)

        fun setDisabilities(disabilities: List<Pet.Disability>)

        /**
         * setImagePage moves the gallery to a page index; getGalleryPosition reads the current
         * one.
         */
        fun setImages(images: List<Image>)

        fun setImagePage(imagePage: Int)

        fun showDeleteConfimation()

        fun getGalleryPosition(): Int

        /**
         * progress and total default to 0, so showUploadingDialog(show = false) hides the dialog
         * without passing figures.
         */
        fun showUploadingDialog(show: Boolean, progress: Int = 0, total: Int = 0)

        /**
         * progress is the number of images done and total the number in the list, for example 2
         * and 3.
         */
        fun updateUploadingDialog(progress: Int, total: Int)

        fun setHomeTint(tint: Boolean)

        fun showMissingOptions()

        fun onPetCreated()

    }

}
