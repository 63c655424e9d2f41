/*
 * Contract for the contact screen: the presenter receives each of four user actions and answers by
 * calling the view's matching go-to method.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView

interface ContactContract {
    interface View: BaseView{
        fun goToAddress()
        fun goToCall()
        fun goToEmail()
        fun goToPage()
    }
    interface Presenter: BasePresenter<View>{
        fun onAddress()
        fun onCall()
        fun onEmail()
        fun onPage()
    }
}
