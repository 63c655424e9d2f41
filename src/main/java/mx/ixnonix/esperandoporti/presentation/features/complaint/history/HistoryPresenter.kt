package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC

/**
 * Holds the view only between attach and onDestroy; the view is dropped on destroy so the
 * presenter keeps no reference to it.
 */
class HistoryPresenter @Inject constructor(
    private val getComplaintsUC: GetComplaintsUC
) : HistoryContract.Presenter {

    private var view: HistoryContract.View? = null

   override fun getView(): HistoryContract.View? = view

    override fun setView(view: HistoryContract.View?) {
        this.view = view
    }
    override fun attach(view: HistoryContract.View?) {
        setView(view)
    }

    override fun onCreate() {
        getView()?.setupView()
    }

    override fun onDestroy() {
        setView(null)
    }

    override fun onRefreshPulled() {
        val complaintRequest = ComplaintGetRequest()
        // The callback may arrive after onDestroy has cleared the view, so every view call goes
        // through the nullable getView().
        getComplaintsUC(complaintRequest) {
            it.either(
                { failure -> getView()?.handleFailure(failure) },
                { complaints -> getView()?.showHistoricalComplaints(complaints) }
            )
            // Runs after either branch, so the refresh indicator stops on failure as well as on
            // success.
            getView()?.progressFinish()
        }
    }
}
