/*
 * Runs a complaint preview screen. It holds the media passed in and loads complaint categories
 * once. It records the user's category, anonymity and location choices into one create request and
 * then submits it. initArguments must run before onViewCreated, which reads the first media item.
 * onCreate resets the media, request, created complaint and location flags but keeps the loaded
 * categories and the selected category. Sending goes from onSendTapped to onConfirmSend, and a
 * successful result is kept for sharing.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import java.util.Calendar
import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintCreateRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC

class PreviewPresenter @Inject constructor(private val createComplaintUC: CreateComplaintUC, private val uploadComplaintMediaUC: UploadComplaintMediaUC, private val getComplaintCategoriesUC: GetComplaintCategoriesUC) : PreviewContract.Presenter {

    var mCCategories = mutableListOf<CCategory>()
    var mComplaintMedia = mutableListOf<ComplaintMedia>()
    var mComplaint: Complaint? = null
    var isLocationObtained = false
    var isOtherLocationSet = false
    /**
     * The tap and location callbacks change this request in place; only onCreate replaces it with
     * a fresh one.
     */
    private var complaintCreateRequest: ComplaintCreateRequest = ComplaintCreateRequest.empty()
    override var view: PreviewContract.View? = null
    var selectedCategory: CCategory? = null


    override fun attach(view: PreviewContract.View) {
        this.view = view
    }

    override fun onCreate() {
        mComplaintMedia.clear()
        complaintCreateRequest = ComplaintCreateRequest.empty()
        mComplaint = null
        isOtherLocationSet = false
        isLocationObtained = false
    }

    override fun initArguments(medias: List<ComplaintMedia>) {
        mComplaintMedia.clear()
        mComplaintMedia.addAll(medias)
    }

    override fun onViewCreated() {

        view?.setupView()
        // Element 0 is read directly, so an empty media list throws here; only the first item's
        // type picks the preview.
        when (mComplaintMedia[0]?.type) {
            ComplaintMedia.MediaType.IMAGE -> mComplaintMedia[0]?.let {
                view?.setImageMedia(it.uri)
            }
            ComplaintMedia.MediaType.VIDEO -> mComplaintMedia[0]?.let { view?.setVideoMedia(it.uri) }
            else -> {
                // Do nothing
            }
        }

        view?.setMedias(mComplaintMedia)

        // Categories are fetched once per presenter; when the view is recreated, the stored list
        // is reused and the earlier selection is restored by index. A selected id matching the
        // third entry gives index 2; no match gives -1.
        if (mCCategories.isEmpty()) {
            getComplaintCategoriesUC(Unit) {
                it.either({
                    view?.handleFailure(it)
                }, {
                    mCCategories.clear()
                    mCCategories.addAll(it)
                    // The first category becomes selectedCategory, but the request's categoryId is
                    // set only through onCategoryTapped.
                    selectedCategory = mCCategories.getOrNull(0)
                    view?.setCategories(
                        mCCategories,
                        null
                    )
                })
            }
        } else {
            val index = mCCategories.indexOfFirst { it.id == selectedCategory?.id }
            view?.setCategories(mCCategories, index)
        }


        // The location mode is restored only once some location has been set.
        if (isLocationObtained) {
            view?.isOtherLocation(isOtherLocationSet)
        }
    }

    override fun onCurrentLocationTapped() {
    }

    override fun onOtherLocationTapped() {
    }

    override fun onDestroy() {
        // Dropping the view makes later use-case callbacks do nothing, because every view call is
        // null-safe.
        view = null
    }

    override fun onCategoryTapped(category: CCategory) {

        complaintCreateRequest.categoryId = category.id
        complaintCreateRequest.originalCategory = category
        selectedCategory = category
    }

    override fun onAnonimousTapped(isAnonymous: Boolean) {
        // The request stores anonymity as an integer flag: true becomes 1, false becomes 0.
        complaintCreateRequest.anonymous = if (isAnonymous) 1 else 0
    }

    override fun onCurrentLocationSet(lat: Double, lon: Double, address: String) {
        isOtherLocationSet = false
        isLocationObtained = true
        complaintCreateRequest.latitud = lat
        complaintCreateRequest.longitud = lon
        complaintCreateRequest.address = address

        onLocationSourceChanged()

    }

    override fun onOtherLocationSet(lat: Double, lon: Double, address: String) {
        isOtherLocationSet = true
        isLocationObtained = true
        complaintCreateRequest.latitud = lat
        complaintCreateRequest.longitud = lon
        complaintCreateRequest.address = address
        onLocationSourceChanged()

    }

    /**
     * Tells the view whether the location came from the other-location path or the current one.
     */
    fun onLocationSourceChanged() {
        view?.isOtherLocation(isOtherLocationSet)

    }


    override fun onSendTapped(comments: String) {
        // Without a location, a failure is shown and nothing is stamped or sent.
        if (!isLocationObtained) {
            view?.handleFailure(PreviewFailure.LocationIsNotSet)
            return
        }

        complaintCreateRequest.description = comments
        val calendar = Calendar.getInstance()
        // The date is stamped when send is tapped, so it comes before any video confirmation.
        complaintCreateRequest.setFormattedDate(calendar.time)
        // Any video shows the alert and stops here; sending then continues only if onConfirmSend
        // is called.
        for (media in mComplaintMedia) {
            if (media.type == ComplaintMedia.MediaType.VIDEO) {
                view?.showVideoAlert()
                return
            }
        }
        onConfirmSend()
    }


    override fun onConfirmSend() {

        mComplaintMedia?.let {
            view?.showProgress(true)
            // The request's media list is cleared before copying, so a repeated send does not add
            // the media twice.
            val complaintMedia = complaintCreateRequest.complaintMedias
            complaintMedia.clear()
            complaintMedia.addAll(it)
            createComplaintUC(
                complaintCreateRequest
            ) {
                // The progress indicator is hidden before branching, so both failure and success
                // clear it.
                view?.showProgress(false)
                it.either({
                    view?.handleFailure(it)
                }, {
                    mComplaint = it
                    view?.showReportCreated()
                })
            }

        }
    }

    override fun onShareTapped() {
        // Sharing does nothing until a complaint has been created successfully.
        mComplaint?.let {
            view?.shareComplaint(it)
        }

    }
}
