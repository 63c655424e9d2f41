/*
 * Declares a presenter contract with a nullable view and create, destroy, view-created and attach
 * callbacks.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface BaseFPresenter<T: BaseView> {
    var view: T?

    fun onCreate()

    fun onDestroy()

    fun onViewCreated(view: T)

    fun attach(view: T?)
}
