/*
 * Shows the user's complaint history. The presenter is injected in onCreate. onViewCreated
 * attaches it, turns the refresh spinner on and asks for the first load. The presenter answers
 * through showHistoricalComplaints and progressFinish. onDestroyView releases the presenter before
 * the views go away.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_history_complaints.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class HistoryFragment : BaseFragment(), HistoryContract.View {

    @Inject lateinit var presenter: HistoryContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated touches presenter, since a lateinit property throws when
        // it is read before being set.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setToolbarView(null, false)
        presenter.attach(this)
        presenter.onCreate()
        // The spinner is set by hand and the load is started directly, because setting
        // isRefreshing from code does not call the refresh listener.
        srlComplaints.isRefreshing = true
        presenter.onRefreshPulled()
    }

    override fun onDestroyView() {
        // Called before super so the presenter lets go of this view before the layout is
        // destroyed.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun layoutId() = R.layout.fragment_history_complaints

    override fun showHistoricalComplaints(data: List<Complaint>) {
        (rvComplaints.adapter as? HistoryAdapter)?.setData(data)

        if (data.isEmpty()) {
            phComplaintsEmpty.visibility = android.view.View.VISIBLE
        } else {
            phComplaintsEmpty.visibility = android.view.View.GONE
        }
    }

    override fun setupView() {
        toolbarBackOnlyBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        rvComplaints.layoutManager =
                LinearLayoutManager(
                    context, RecyclerView.VERTICAL, false
                )
        rvComplaints.adapter =
                HistoryAdapter()

        srlComplaints.setOnRefreshListener {
            presenter.onRefreshPulled()
        }
    }

    override fun progressFinish() {
        // Stops the spinner shown at startup or by a pull.
        srlComplaints.isRefreshing = false
    }
}
