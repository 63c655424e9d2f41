/*
 * Defines how the complaint history screen and its presenter talk: the view shows the loaded
 * complaints and stops the refresh indicator, and the presenter reloads on pull-to-refresh.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import mx.ixnonix.esperandoporti.core.presentation.BasePresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Complaint

interface HistoryContract {

    interface View: BaseView {
        fun showHistoricalComplaints(data: List<Complaint>)
        fun progressFinish()
    }

    interface Presenter: BasePresenter<View> {
        fun onRefreshPulled()
    }

}
