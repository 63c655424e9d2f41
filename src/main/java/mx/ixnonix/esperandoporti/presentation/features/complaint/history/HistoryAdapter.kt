/*
 * Lists past complaints in a RecyclerView. setData replaces the whole list and redraws it, and
 * each row is bound by ComplaintHolder with the category name, description, status text and
 * formatted date. A separate header layout and holder are created for the HEADER view type.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_complaint.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.withFormat
import mx.ixnonix.esperandoporti.data.models.Complaint

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<Complaint>()

    private var HEADER = 0
    private val COMPLAINT = 1
    private val EMPTY = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> {
                val view = inflater.inflate(R.layout.item_head_complaints, parent, false)
                ComplaintHeadHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_complaint, parent, false)
                ComplaintHolder(view)
            }
        }
    }

    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int): Int {
        // Every position reports COMPLAINT, so onCreateViewHolder takes the else branch and the
        // cast in onBindViewHolder always gets a ComplaintHolder.
        return COMPLAINT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComplaintHolder).bind(mList[position])
    }

    fun setData(data: List<Complaint>) {
        // Clearing before adding makes the list match data exactly, and notifyDataSetChanged
        // redraws every row because no diff is computed.
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    inner class ComplaintHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(complaint: Complaint) {
            with(itemView) {
                // A null category or date sets null text, which the TextView shows as empty.
                txtCategory.text = complaint.category?.name
                txtComments.text = complaint.description
                txtStatus.text = complaint.statusToShow
                // The pattern gives a two-digit day, the full month name and a four-digit year.
                txtDate.text = complaint.date_2?.withFormat("dd MMMM yyyy")
            }
        }
    }

    inner class ComplaintHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
