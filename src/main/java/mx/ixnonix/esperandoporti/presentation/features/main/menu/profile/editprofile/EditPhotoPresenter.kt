/*
 * Keeps a nullable link to its view. attach stores the view, and onDestroy clears it so the
 * presenter holds no reference afterwards.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile

import javax.inject.Inject

class EditPhotoPresenter @Inject constructor() : EditPhotoContract.Presenter {

    override var view: EditPhotoContract.View? = null

    override fun attach(view: EditPhotoContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        view = null
    }

    override fun onCreate() {

    }


}
