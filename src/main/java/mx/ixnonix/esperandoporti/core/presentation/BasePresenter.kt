/*
 * Declares a deprecated presenter contract with a nullable view and create, destroy and non-null
 * attach callbacks.
 */
package mx.ixnonix.esperandoporti.core.presentation

@Deprecated("Better to use BaseFragPresenter")
interface BasePresenter<T: BaseView> {
    var view: T?

    fun onCreate()

    fun onDestroy()

    fun attach(view: T)

}
