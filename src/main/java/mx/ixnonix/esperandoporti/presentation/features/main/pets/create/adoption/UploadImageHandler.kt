/*
 * Handles the result of one image upload for the pet form and, once every image is in, submits the
 * pet. A failure hides the uploading dialog and passes the failure to the view. A success marks
 * the returned image uploaded, calls replace on the image this handler was built with, and
 * refreshes progress from presenter.mImageList. The handler reads and writes the presenter's
 * shared mImageList, mPet and mCreateMode, so these must be set before uploads begin.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Image

class UploadImageHandler(image: Image, presenter: PetCreatePresenter) :
    (Either<Failure, Image>) -> Unit {

    private val theImage = image
    private val presenter = presenter

    override fun invoke(p1: Either<Failure, Image>) {
        p1.either(
            {
                // The dialog is hidden before the failure is reported, so the error is not shown
                // under a still-open progress dialog.
                presenter.view?.apply {
                    showUploadingDialog(show = false)
                }
                presenter.view?.handleFailure(it)
            },
            {
                // Progress and completion are counted by this flag on the mImageList entries.
                it.isUpdloaded = true
                theImage.replace(it)


                presenter.view?.apply {
                    // Progress is the count of uploaded entries against the list size; with three
                    // images, the second success shows 2 of 3.
                    updateUploadingDialog(
                        presenter.mImageList.count { image -> image.isUpdloaded },
                        presenter.mImageList.size
                    )
                }

                // Once every image is uploaded, submit the pet for the current mode
                if (presenter.mImageList.count { image -> image.isUpdloaded } == presenter.mImageList.size) {
                    (presenter.mPet.images as? MutableList<Image>)?.apply {
                        // Clearing first leaves the pet with exactly the presenter's list, with no
                        // stale or repeated entries.
                        clear()
                        addAll(presenter.mImageList)
                    }

                    // Only CREATE_MISSING goes to createPetMissing; the other create modes use
                    // createPet, and every update mode uses updatePet.
                    when (presenter.mCreateMode) {

                        PetCreateConfing.CREATE_ADOPTION, PetCreateConfing.CREATE_ADOPTION_URGENT -> presenter.createPet(
                            presenter.mPet
                        )
                        PetCreateConfing.UPDATE_ADOPTION, PetCreateConfing.UPDATE_ADOPTION_URGENT -> presenter.updatePet(
                            presenter.mPet
                        )

                        PetCreateConfing.CREATE_MISSING -> presenter.createPetMissing(presenter.mPet)
                        PetCreateConfing.UPDATE_MISSING -> presenter.updatePet(presenter.mPet)

                        PetCreateConfing.CREATE_OWN -> presenter.createPet(presenter.mPet)
                        PetCreateConfing.UPDATE_OWN -> presenter.updatePet(presenter.mPet)
                    }
                }
            }
        )

    }
}
