/*
 * Contract for the notifications screen: the view adds failure handling to the base view, and
 * neither side declares members of its own.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure

interface NotificationContract {

  interface View : BaseView, OnFailure {}

  interface Presenter : BasePresenter<View> {}
}
