/*
 * Relays contact actions to the view. Its only state is the nullable view reference, which attach
 * sets and onDestroy clears; before attach or after clearing, every call does nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact

import javax.inject.Inject

class ContactPresenter @Inject constructor() : ContactContract.Presenter {
    override var view: ContactContract.View? = null

    override fun attach(view: ContactContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onCall() {
        view?.goToCall()
    }

    override fun onPage() {
        view?.goToPage()
    }

    override fun onEmail() {
        view?.goToEmail()
    }

    override fun onAddress() {
        view?.goToAddress()
    }

}
