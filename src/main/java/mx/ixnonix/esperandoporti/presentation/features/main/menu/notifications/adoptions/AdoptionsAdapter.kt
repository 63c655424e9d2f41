/*
 * Shows adoption notifications in a RecyclerView, one row per Notification, and lets the user
 * accept, reject or delete them through injected use cases. setData replaces the list and stores
 * the current user's id, which bind passes to getDisplayObjects to choose the user, pet and
 * notification type a row shows. addData appends more rows, and the scroll listener asks for them
 * through the onEndOfList callback when the list stops at its bottom. Accept and reject call their
 * use case with the notification's extra id and rewrite the row on success. A long press opens a
 * dialog that deletes the notification and removes its row.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_general.view.*
import kotlinx.android.synthetic.main.item_notification_adoption.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.getRelativeTimeSpanString
import mx.ixnonix.esperandoporti.core.extension.toDate
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.DisplayObjects
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.NotificationType
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

/**
 * detailsCallback and detailsPetCallback receive the user or pet that a row shows when its round
 * image is tapped.
 */
class AdoptionsAdapter(
    private val confirmCallback: (Notification<AdoptionNotification>) -> Unit,
    private val cancelCallback: (Notification<AdoptionNotification>) -> Unit,
    private val detailsCallback: (User) -> Unit,
    private val detailsPetCallback: (Pet) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by onEndOfList. The scroll listener may call it on every scroll event while the list
     * cannot scroll further, so the receiver can be asked more than once for the same page.
     */
    private var mNextListener: (() -> Unit)? = null
    /**
     * Adapter positions index straight into this list, so each change to it must be followed by a
     * notify call, as setData, addData and removeItem do.
     */
    val notifications = mutableListOf<Notification<AdoptionNotification>>()
    /**
     * Id of the current user, set by setData and read in bind for getDisplayObjects; it stays 0
     * until setData runs.
     */
    var mId = 0

    /**
     * While false, the scroll listener does not call the end-of-list callback.
     */
    private var canRequestData = true

    /**
     * Filled by the component injection in init, like the two fields below.
     */
    @Inject
    lateinit var nadoptionRejectUseCase: NtAdoptionRejectUseCase

    @Inject
    lateinit var nadoptionsConfirmUseCase: NtAdoptionConfirmUseCase

    @Inject
    lateinit var ntAdoptionDeleteUseCase: NtAdoptionDeleteUseCase

    init {
        // Must run before any row is clicked, because the click handlers in bind call these
        // lateinit use cases.
        EPTApp.component.inject(this)
    }

    /**
     * There is one view type, so every row inflates the same layout; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        AdoptionsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification_adoption,
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AdoptionsViewHolder).bind(notifications[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each attach adds a new listener and this class never removes it, so attaching the
        // adapter again stacks listeners.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(0) returning false means the list is at its end, which
                // triggers the request for more data.
                if (canRequestData && !recyclerView.canScrollVertically(0)) {
                    mNextListener?.invoke()
                }
            }
        })
    }

    override fun getItemCount(): Int = notifications.size

    /**
     * Replaces all rows and the user id together, then redraws the whole list.
     */
    fun setData(
        dataList: List<Notification<AdoptionNotification>>,
        idUser: Int
    ) {
        mId = idUser
        this.notifications.clear()
        this.notifications.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Appends a page after the existing rows, for example 20 rows plus 10 gives 30, and redraws
     * every row.
     */
    fun addData(dataList: List<Notification<AdoptionNotification>>) {
        notifications.addAll(dataList)
        notifyDataSetChanged()
    }

    fun onEndOfList(listener: () -> Unit) {
        mNextListener = listener
    }

    /**
     * Rows after the removed one shift down by one; removing position 2 of 5 moves old rows 3 and
     * 4 to positions 2 and 3.
     */
    fun removeItem(potition: Int) {
        notifications.removeAt(potition)
        notifyItemRemoved(potition)
    }

    /**
     * Inner so that bind can read mId, notifications, removeItem and the injected use cases.
     */
    inner class AdoptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(notification: Notification<AdoptionNotification>) {
            // sendDate is parsed as a UTC "yyyy-MM-dd HH:mm:ss" string; when it is null, date is
            // null and the time text is cleared further down.
            val date =
                notification.sendDate?.toDate("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))
            val displayObjects: DisplayObjects = notification.getDisplayObjects(mId)

            // Listeners are set again on each bind, so a recycled view uses the objects of the row
            // it now shows.
            itemView.notifAdoptionUserImg.setOnClickListener {
                displayObjects.user?.let { detailsCallback(it) }
            }

            itemView.notifAdoptionPetImg.setOnClickListener {
                displayObjects.pet?.let { detailsPetCallback(it) }
            }

            // Rows are recycled, so every branch sets the visibility of both buttons. Only
            // ADOPTION_REQUEST_OWNER shows them; any other type would otherwise keep buttons left
            // over from a request row.
            val displayNotification = when (displayObjects.notificationType) {
                NotificationType.ADOPTION_REQUEST_OWNER -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_request_owner,
                        displayObjects.user?.name ?: "Anónimo",
                        displayObjects.pet?.name ?: "una mascota"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.VISIBLE
                        itemView.notifAdoptionCancel.visibility = View.VISIBLE
                    }
                }

                NotificationType.ADOPTION_CANCELLED -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_cancelled_owner,
                        displayObjects.user?.name ?: "Anónimo",
                        displayObjects.pet?.name ?: "tu mascota"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.GONE
                        itemView.notifAdoptionCancel.visibility = View.GONE
                    }
                }

                // The accept and reject texts take the pet name first and the user name second,
                // the reverse of the request and cancelled texts above.
                NotificationType.ADOPTION_ACCEPT -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_accepted,
                        displayObjects.pet?.name ?: "una mascota",
                        displayObjects.user?.name ?: "Anónimo"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.GONE
                        itemView.notifAdoptionCancel.visibility = View.GONE
                    }
                }

                NotificationType.ADOPTION_ACCEPT_OWNER -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_accepted_owner,
                        displayObjects.pet?.name ?: "tu mascota",
                        displayObjects.user?.name ?: "Anónimo"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.GONE
                        itemView.notifAdoptionCancel.visibility = View.GONE
                    }
                }

                NotificationType.ADOPTION_REJECT -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_rejected,
                        displayObjects.pet?.name ?: "una mascota",
                        displayObjects.user?.name ?: "Anónimo"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.GONE
                        itemView.notifAdoptionCancel.visibility = View.GONE
                    }
                }

                NotificationType.ADOPTION_REJECT_OWNER -> {
                    itemView.resources.getString(
                        R.string.notify_adoption_rejected_owner,
                        displayObjects.pet?.name ?: "tu mascota",
                        displayObjects.user?.name ?: "Anónimo"
                    ).apply {
                        itemView.notifAdoptionAccept.visibility = View.GONE
                        itemView.notifAdoptionCancel.visibility = View.GONE
                    }
                }

                else -> {
                    itemView.notifAdoptionAccept.visibility = View.GONE
                    itemView.notifAdoptionCancel.visibility = View.GONE
                    "ERROR"
                }
            }
            itemView.notifAdoptionMessage.text = displayNotification

            // A failed load shows the ph_account placeholder, cropped to a circle like the loaded
            // picture.
            Glide.with(itemView)
                .load(displayObjects.user?.userPictureUrl)
                .error(R.drawable.ph_account)
                .transform(CircleCrop())
                .into(itemView.notifAdoptionUserImg)

            Glide.with(itemView)
                .load(displayObjects.pet?.principalImage?.imageUrl)
                .transform(CircleCrop())
                .error(R.drawable.ph_nopet_image_circular)
                .into(itemView.notifAdoptionPetImg)

            itemView.notifAdoptionTime.text = date?.getRelativeTimeSpanString()
            // Hidden on every bind, so a recycled row never shows a warning.
            itemView.notificationAdoptionWarning.visibility = View.GONE
            // Does nothing when extra is null. The progress view stays visible until the use case
            // calls back. A Left result only hides the progress view; a Right result marks extra
            // as "accepted" and rewrites the text without rebinding the row.
            itemView.notifAdoptionAccept.setOnClickListener {
                notification.extra?.let { extra ->
                    itemView.progress_item_noti.visibility = View.VISIBLE
                    nadoptionsConfirmUseCase(extra.id) {
                        itemView.progress_item_noti.visibility = View.GONE
                        it.either(
                            fnL = { },
                            fnR = {
                                extra.status = "accepted"
                                itemView.notifAdoptionMessage.text =
                                    itemView.resources.getString(
                                        R.string.notify_adoption_accepted_owner,
                                        displayObjects.pet?.name ?: "tu mascota",
                                        displayObjects.user?.name ?: "Anónimo"
                                    )
                                itemView.notifAdoptionAccept.visibility = View.GONE
                                itemView.notifAdoptionCancel.visibility = View.GONE
                            }
                        )
                    }
                }
            }
            // Same flow as accept, but through the reject use case; success sets extra.status to
            // "rejected".
            itemView.notifAdoptionCancel.setOnClickListener {
                notification?.extra?.let { extra ->
                    itemView.progress_item_noti.visibility = View.VISIBLE
                    nadoptionRejectUseCase(extra.id) {
                        itemView.progress_item_noti.visibility = View.GONE
                        it.either(
                            fnL = { },
                            fnR = {
                                extra.status = "rejected"
                                itemView.notifAdoptionMessage.text =
                                    itemView.resources.getString(
                                        R.string.notify_adoption_rejected_owner,
                                        displayObjects.pet?.name ?: "tu mascota",
                                        displayObjects.user?.name ?: "Anónimo"
                                    )
                                itemView.notifAdoptionAccept.visibility = View.GONE
                                itemView.notifAdoptionCancel.visibility = View.GONE
                            }
                        )
                    }
                }
            }

            // Returning true consumes the long press.
            itemView.notifAdoptionContainer.setOnLongClickListener {
                val inflater = LayoutInflater.from(itemView.context)
                // Inflated with no parent because the dialog hosts this view.
                val dialogGeneral = inflater.inflate(R.layout.dialog_general, null)

                val alertDialog = android.app.AlertDialog.Builder(itemView.context)
                    .setView(dialogGeneral)
                    .create()

                dialogGeneral.dialogGenIcon.visibility = View.GONE
                dialogGeneral.dialogGenPositiveBtn.text = "Eliminar"
                dialogGeneral.dialogGenNegativeBtn.text = "Cancelar"
                dialogGeneral.dialogGenTitle.text = "Eliminar notificación"
                dialogGeneral.dialogGenMessage.text = "¿Desea eliminar esta notificacion?"

                // The row's position is read when Eliminar is tapped, not when the dialog opens,
                // so it reflects any rows removed in the meantime.
                dialogGeneral.dialogGenPositiveBtn.setOnClickListener {
                    val currentNotification = notifications.get(adapterPosition)
                    currentNotification?.let { notification ->
                        notification.id?.let {
                            itemView.progress_item_noti.visibility = View.VISIBLE
                            ntAdoptionDeleteUseCase(it) {
                                itemView.progress_item_noti.visibility = View.GONE
                                it.either(
                                    fnL = {

                                    },
                                    fnR = {
                                        val index = notifications.indexOfFirst { it === notification }
                                        if (index != -1) removeItem(index)
                                    }
                                )

                            }
                        }
                    }
                    // The dialog closes right away without waiting for the delete result; the
                    // row's progress view shows the request is running.
                    alertDialog.dismiss()
                }

                // Cancelar only closes the dialog.
                dialogGeneral.dialogGenNegativeBtn.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialog.show()
                true
            }

        }


    }
}
