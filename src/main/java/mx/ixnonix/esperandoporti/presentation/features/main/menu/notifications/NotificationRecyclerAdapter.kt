package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification

internal class NotificationRecyclerAdapter(
        private val positiveCallback: (Notification<AdoptionNotification>) -> Unit,
        private val negativeCallback: (Notification<AdoptionNotification>) -> Unit,
        private val detailsCallback: (Notification<AdoptionNotification>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val notifications: MutableList<Notification<AdoptionNotification>> = mutableListOf()
    val adoptionNotifications: MutableList<AdoptionNotification> = mutableListOf()
    val missingNotifications: MutableList<MissingNotification> = mutableListOf()



    /**
     * Missing and unknown view types reuse the adoption row layout. Only the empty type gets its
     * own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            with(LayoutInflater.from(parent.context)) {
                when (viewType) {
                    TYPE_NOTIFICATION_ADOPTION -> AdoptionNotificationViewHolder(
                            inflate(R.layout.item_notification_adoption,parent, false)
                    )
                    TYPE_NOTIFICATION_MISSING -> AdoptionNotificationViewHolder(
                            inflate(R.layout.item_notification_adoption,parent, false)
                    )
                    // Shown as the single row that getItemCount reports when the list is empty.
                    TYPE_NOTIFICATION_EMPTY -> AdoptionNotificationViewHolder(
                            inflate(R.layout.item_notification_empty,parent, false))
                    else -> AdoptionNotificationViewHolder(
                            inflate(R.layout.item_notification_adoption,parent, false)
                    )
                }
            }

    // An empty list still shows one row for the empty-state view.
    override fun getItemCount(): Int = if (notifications.isEmpty()) {
        1
    } else {
        notifications.size
    }

    override fun getItemViewType(position: Int): Int = TODO("")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Only adoption rows are bound. Other view types keep whatever their inflated layout
            // shows.
            TYPE_NOTIFICATION_ADOPTION -> (holder as AdoptionNotificationViewHolder).bind(
                    notifications[position] as AdoptionNotification
            )
        }
    }

    /**
     * Clear displayed notifications.
     * */
    fun clearNotifications() {
        // After clearing, getItemCount returns 1, so the full refresh below shows the empty-state
        // row.
        notifications.clear()
        // Clearing changes every position at once, so the whole data set is refreshed.
        notifyDataSetChanged()
    }

    inner class AdoptionNotificationViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        fun bind(adoptionNotification: AdoptionNotification) = with(itemView) {


        }
    }

}
