/*
 * Pairs a presenter bound to this view type with a view that adds no methods of its own. The view
 * only inherits failure handling and progress display.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.core.presentation.Progressable

interface EditPhotoContract {

    interface Presenter : BasePresenter<View>
    interface View : BaseView, OnFailure, Progressable
}
