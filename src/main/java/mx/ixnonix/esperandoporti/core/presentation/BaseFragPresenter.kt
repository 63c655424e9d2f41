/*
 * Presenter contract whose default attach stores the view, runs its setupView, then calls
 * onViewCreated on the first attach after init() and onViewReCreated on every later attach. detach
 * only clears the view.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface BaseFragPresenter<T: BaseView> {
    fun onViewCreated()
    fun onViewReCreated()

    var view: T?

    fun attach(view: T?) {
        this.view = view
        // Setup runs before either callback. A null view skips setup but still triggers a
        // callback.
        view?.setupView()
        if (isInit) {
            isInit = false
            onViewCreated()
        } else
            onViewReCreated()
    }

    fun detach() {
        view = null
    }

    fun init() {
        isInit = true
    }

    var isInit: Boolean
}
