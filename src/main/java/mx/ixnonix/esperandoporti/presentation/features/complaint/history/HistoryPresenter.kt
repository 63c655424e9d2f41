/*
 * Drives the complaint history screen through its view. The view must be attached before onCreate,
 * because a missing view makes setupView a silent no-op. A refresh sends an empty request to the
 * complaints use case and routes either the failure or the list back to the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC

class HistoryPresenter @Inject constructor(
    private val getComplaintsUC: GetComplaintsUC
) : HistoryContract.Presenter {

    override var view: HistoryContract.View? = null

    override fun attach(view: HistoryContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }

    override fun onRefreshPulled() {
        val complaintRequest = ComplaintGetRequest()
        // The callback may arrive after onDestroy has cleared the view, so every view call goes
        // through the nullable view.
        getComplaintsUC(complaintRequest) {
            it.either(
                { failure -> view?.handleFailure(failure) },
                { complaints -> view?.showHistoricalComplaints(complaints) }
            )
            // Runs after either branch, so the progress indicator stops on failure as well as on
            // success.
            view?.progressFinish()
        }
    }
}
