/*
 * Sets the contract between the complaint preview presenter and its view. The view passes user
 * actions to the presenter: category taps, choosing the current or another location, the anonymity
 * toggle, send, confirm and share. The presenter sends media, categories, location state, progress
 * and results back through the view's methods.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import android.net.Uri

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.Progressable
import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

interface PreviewContract {
    interface Presenter: BasePresenter<View> {
        fun onViewCreated()
        fun initArguments(medias: List<ComplaintMedia>)
        fun onCategoryTapped(category: CCategory)
        fun onCurrentLocationTapped()
        fun onCurrentLocationSet(lat: Double, lon: Double, address: String)
        fun onOtherLocationTapped()
        fun onOtherLocationSet(lat: Double, lon: Double, address: String)
        fun onAnonimousTapped(isAnonymous: Boolean)
        fun onSendTapped(comments: String)
        fun onConfirmSend()
        fun onShareTapped()
    }

    interface View: BaseView, Progressable {
        fun setMedias(medias: List<ComplaintMedia>)
        fun setImageMedia(uri: Uri)
        fun setVideoMedia(uri: Uri)
        fun shareComplaint(title: String, body: String)
        /**
         * shareComplaint has two overloads: one takes a ready-made title and body, the other takes
         * the Complaint model itself.
         */
        fun shareComplaint(complaint: Complaint)
        fun showReportCreated()
        fun requestCurrentLocation()
        /**
         * selectedIndex defaults to null, so callers can leave it out. Overriding functions take
         * this default and cannot declare their own.
         */
        fun setCategories(data: List<CCategory>, selectedIndex: Int? = null)
        fun isOtherLocation(isSet: Boolean)
        fun showVideoAlert()
    }
}
