/*
 * Shows a scrollable list of adoption notifications and lets the user accept, reject or delete
 * each one. Rows are filled from a shared list: setData replaces it and records the current user's
 * id, addData appends to it, and removeItem takes one row out. The user's id decides which rows
 * show the accept and reject buttons. Those actions and deletion call injected use cases that
 * report back through callbacks, which then change the row. A scroll listener calls the
 * end-of-list listener so the caller can load more data.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import java.util.TimeZone

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.getRelativeTimeSpanString
import mx.ixnonix.esperandoporti.core.extension.toDate
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.NotificationType
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

/**
 * Only detailsCallback is called in this adapter, from a tap on the row's avatar; context is kept
 * but rows use their own view's context.
 */
class PanelAdapter(
    private val confirmCallback: (data: Notification<AdoptionNotification>) -> Unit,
    private val cancelCallback: (data: Notification<AdoptionNotification>) -> Unit,
    val detailsCallback: (data: Notification<AdoptionNotification>) -> Unit,
    private val detailsPetCallback: (data: Notification<AdoptionNotification>) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row: row positions index straight into it, and all changes go through
     * setData, addData or removeItem, each followed by a notify call.
     */
    val notifications: MutableList<Notification<AdoptionNotification>> = mutableListOf()
    /**
     * Set through onEndOfList and called by the scroll listener when the end of the list is
     * reached; while it is null, reaching the end does nothing.
     */
    private var mNextListener: (() -> Unit)? = null
    /**
     * Controls the end-of-list check: while false, scrolling never calls the listener.
     */
    private var canRequestData = true
    /**
     * Current user's id, stored by setData and passed to getDisplayObjects to decide which rows
     * are pending requests for this user; it stays 0 until setData runs.
     */
    var id = 0

    @Inject
    lateinit var nadoptionsConfirmUseCase: NtAdoptionConfirmUseCase

    @Inject
    lateinit var nadoptionRejectUseCase: NtAdoptionRejectUseCase

    @Inject
    lateinit var ntAdoptionDeleteUseCase: NtAdoptionDeleteUseCase


    init {
        // Must run at construction, because the lateinit use cases are read in click handlers, and
        // reading them before injection throws.
        EPTApp.component.inject(this)
    }

    fun onEndOfList(listener: () -> Unit) {
        mNextListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // A listener is added on every attach and never removed, and onScrolled fires on each
        // scroll event, so the end-of-list callback can run several times while the list sits at
        // its end.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (canRequestData) {
                    // With a direction of 0, View's check takes the non-negative (downward)
                    // branch, so this is true once the list can scroll no further down.
                    if (!recyclerView.canScrollVertically(0)) {
                        mNextListener?.invoke()
                    }
                }
            }
        })
    }

    /**
     * There is only one row type, so viewType is ignored and every row uses the adoption layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AdoptionsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notification_adoption, parent, false)
    )

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdoptionsViewHolder).bind(notifications[position])
    }

    /**
     * Replaces all rows and the user id together, so visibility of the action buttons is worked
     * out against the new user on the next bind.
     */
    fun setData(dataList: List<Notification<AdoptionNotification>>, idUser: Int) {
        id = idUser
        notifications.clear()
        notifications.addAll(dataList)
        notifyDataSetChanged()

    }

    /**
     * Appends a page, but notifyDataSetChanged redraws every row, not only the new ones.
     */
    fun addData(dataList: List<Notification<AdoptionNotification>>) {
        notifications.addAll(dataList)
        notifyDataSetChanged()

    }

    inner class AdoptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(notification: Notification<AdoptionNotification>) {
            // sendDate is read as a UTC timestamp such as "2023-01-05 14:30:00"; when sendDate is
            // null the time label gets null text.
            val pb = notification.sendDate?.toDate(
                "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC")
            )
            itemView.findViewById<TextView>(R.id.notifAdoptionTime).text =
                pb?.getRelativeTimeSpanString()

            itemView.findViewById<TextView>(R.id.notifAdoptionMessage).text =
                notification.body

            // Views are recycled, so both buttons are set on every bind: only a pending request to
            // this user shows them; otherwise a state left by an earlier item would show through.
            val actions = if (notification.getDisplayObjects(id).notificationType == NotificationType.ADOPTION_REQUEST_OWNER) View.VISIBLE else View.GONE
            itemView.findViewById<Button>(R.id.notifAdoptionAccept).visibility = actions
            itemView.findViewById<Button>(R.id.notifAdoptionCancel).visibility = actions

            // Inside this handler the local id is the adoption's own id and hides the adapter's
            // user id; nothing happens when the notification has no extra.
            itemView.findViewById<Button>(R.id.notifAdoptionAccept).setOnClickListener {
                notification?.let { notify ->
                    notify.extra?.let { adoption ->
                        val id = adoption.id
                        itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.VISIBLE
                        nadoptionsConfirmUseCase.invoke(id) {
                            itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.GONE
                            // A failed call only hides the progress view, so the buttons stay
                            // visible and the user can try again; on success the status changes
                            // and both buttons are hidden.
                            it.either({

                            }) {
                                adoption.status = "accepted"
                                itemView.findViewById<Button>(R.id.notifAdoptionAccept).visibility = View.GONE
                                itemView.findViewById<Button>(R.id.notifAdoptionCancel).visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Does the same as accept but calls the reject use case and, on success, sets the
            // status to "rejected".
            itemView.findViewById<Button>(R.id.notifAdoptionCancel).setOnClickListener {
                notification?.let { notify ->
                    notify.extra?.let { adoption ->
                        val id = adoption.id
                        itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.VISIBLE
                        nadoptionRejectUseCase.invoke(id) {
                            itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.GONE
                            it.either({}) {
                                adoption.status = "rejected"
                                itemView.findViewById<Button>(R.id.notifAdoptionAccept).visibility = View.GONE
                                itemView.findViewById<Button>(R.id.notifAdoptionCancel).visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Long press opens a confirm dialog; returning true uses up the press, so no ordinary
            // click follows it.
            itemView.findViewById<ConstraintLayout>(R.id.notifAdoptionContainer).setOnLongClickListener {
                val dialogView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.dialog_general, null)
                val builder = AlertDialog.Builder(itemView.context)
                    .setView(dialogView).create()

                dialogView.findViewById<ImageView>(R.id.dialogGenIcon).visibility = View.GONE

                dialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).text = "Eliminar"
                dialogView.findViewById<Button>(R.id.dialogGenNegativeBtn).text = "Cancelar"

                dialogView.findViewById<TextView>(R.id.dialogGenTitle).text = "Eliminar notificación"
                dialogView.findViewById<TextView>(R.id.dialogGenMessage).text = "¿Desea eliminar esta notificacion?"
                dialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).setOnClickListener {
                    // The position is read when the delete button is tapped. If the row has left
                    // the adapter the position is NO_POSITION (-1), getOrNull gives null, and
                    // nothing is sent.
                    val target = notifications.getOrNull(adapterPosition)
                    // Deletion is sent with the notification's own id, not the adoption id used by
                    // accept and reject.
                    val adoption = target?.id
                    adoption?.let {  adoptionId->

                        itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.VISIBLE
                        ntAdoptionDeleteUseCase.invoke(adoptionId) {result->
                            itemView.findViewById<View>(R.id.progress_item_noti).visibility = View.GONE
                            result.either({

                            }) {
                                // The deleted item's position is looked up when the result
                                // arrives, so the removal follows any moves made in the meantime.
                                val index = notifications.indexOfFirst { it === target }
                                // The index is -1 if the list was reset by setData before the
                                // reply came, so the check skips the removal instead of throwing.
                                if (index >= 0) removeItem(index)
                            }
                        }
                    }
                    // The dialog closes right after the request is sent, without waiting for the
                    // result.
                    builder.dismiss()
                }
                dialogView.findViewById<Button>(R.id.dialogGenNegativeBtn).setOnClickListener {
                    builder.dismiss()
                }
                builder.show()

                true
            }

            // The avatar always shows the app logo drawable, cropped to a circle, and tapping it
            // passes the whole notification to detailsCallback.
            itemView.findViewById<ImageView>(R.id.notifAdoptionUserImg)
                .apply {

                    setOnClickListener {
                        detailsCallback.invoke(notification)
                    }


                    Glide.with(itemView)
                        .load(R.drawable.ic_register_logo)
                        .error(R.drawable.ic_register_logo)
                        .transform(CircleCrop())
                        .into(this)
                }


        }
    }

    // Método para remover un elemento de la lista por posición
    fun removeItem(position: Int) {
        // removeAt throws for an index outside 0 until size, so callers must pass a checked index;
        // notifyItemRemoved animates only that row.
        notifications.removeAt(position)
        notifyItemRemoved(position)
    }

}
