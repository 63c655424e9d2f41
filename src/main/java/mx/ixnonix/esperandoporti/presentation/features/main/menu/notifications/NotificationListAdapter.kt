/*
 * Shows a user's notifications in a RecyclerView, with one of three row layouts per notification.
 * setData copies the notifications into mData and fills the parallel mDataProgress list.
 * getItemViewType asks each notification for its DisplayObjects, which depend on ownerId, and maps
 * the notification type to a HolderType ordinal. onCreateViewHolder turns that ordinal into a
 * holder, and onBindViewHolder casts the item to match the holder before binding. Avatar and
 * pet-image taps go to the optional OnNotificationItemClicked listener, which
 * setOnNotificationItemClickListener must set beforehand or the taps do nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ViewTarget

import java.util.TimeZone

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.getRelativeTimeSpanString
import mx.ixnonix.esperandoporti.core.extension.toDate
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.DisplayObjects
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.NotificationType
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

/**
 * ownerId is passed to every getDisplayObjects call, so the row layout, names and images chosen
 * for a notification all depend on it.
 */
class NotificationListAdapter(private val ownerId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /* <----------------------------------------------------------------------------> */
    /* <------------------------------- Variables ----------------------------------> */
    /* <----------------------------------------------------------------------------> */

    private var mListener: OnNotificationItemClicked? = null

    /**
     * Rows are read from here by position. Only setData changes it, and it calls
     * notifyDataSetChanged afterwards so the view never indexes a stale size.
     */
    private val mData: MutableList<Notification<Any>> = mutableListOf()
    /**
     * Kept index-aligned with mData by setData. GeneralHolder reads it with adapterPosition, so
     * both lists must stay the same length.
     */
    private val mDataProgress: MutableList<Boolean> = mutableListOf()

    /* <----------------------------------------------------------------------------> */
    /* <----------------------------- Public Methods -------------------------------> */
    /* <----------------------------------------------------------------------------> */
    private enum class HolderType {
        // The ordinals, GENERAL=0, ADOPTION=1 and MISSING=2, are the view-type ints.
        // getItemViewType and onCreateViewHolder both compare by ordinal, so reordering the
        // constants keeps them consistent.
        GENERAL, ADOPTION, MISSING
    }

    /**
     * Interface to handle item click callbacks
     * with parent
     */
    interface OnNotificationItemClicked {
        /**
         * Has no caller in this adapter; the adoption rows wire only onUserDetailsClicked and
         * onPetDetailsClicked.
         */
        fun onActionContactClicked(user: User)

        fun onPetDetailsClicked(pet: Pet)

        fun onUserDetailsClicked(user: User)
    }

    /**
     * Method to set listener
     */
    fun setOnNotificationItemClickListener(listener: OnNotificationItemClicked) {
        // Holds one listener; a later call replaces the earlier one.
        mListener = listener
    }

    /**
     * Replaces the whole list; every row starts with its progress hidden.
     */
    fun setData(dataList: List<Notification<Any>>) {
        mData.clear()
        mData.addAll(dataList)
        mDataProgress.clear()
        // One false entry per notification, so an empty dataList leaves both lists empty and
        // getItemCount returns 0.
        mDataProgress.addAll(dataList.map { false })
        notifyDataSetChanged()
    }


    /* <----------------------------------------------------------------------------> */
    /* <----------------------------- Override Methods -----------------------------> */
    /* <----------------------------------------------------------------------------> */
    override fun getItemViewType(position: Int): Int {
        // getDisplayObjects runs here, and again in AdoptionHolder.bind and MissingHolder.bind.
        val type = mData[position].getDisplayObjects(ownerId).notificationType
        // This when is an expression with no else, so adding a NotificationType constant will not
        // compile until it is given a branch here.
        return when (type) {
            NotificationType.MISSING_GENERAL, NotificationType.FOUND_GENERAL, NotificationType.FOUND_REQUEST_OWNER, NotificationType.FOUND_CANCEL, NotificationType.FOUND_ACCEPTED_OWNER,
            NotificationType.FOUND_ACCEPTED, NotificationType.FOUND_CANCEL_OWNER -> HolderType.MISSING.ordinal
            // Example: ADOPTION_ACCEPT maps to ADOPTION, ordinal 1, which onCreateViewHolder
            // inflates as item_notification_adoption inside an AdoptionHolder.
            NotificationType.ADOPTION_REQUEST_OWNER, NotificationType.ADOPTION_CANCELLED, NotificationType.ADOPTION_ACCEPT, NotificationType.ADOPTION_ACCEPT_OWNER,
            NotificationType.ADOPTION_REJECT, NotificationType.ADOPTION_REJECT_OWNER -> HolderType.ADOPTION.ordinal
            NotificationType.GENERAL -> HolderType.GENERAL.ordinal
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Each view type gets its own layout. RecyclerView recycles holders per view type, so an
     * AdoptionHolder is only ever rebound with adoption-mapped items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == HolderType.GENERAL.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_general, parent, false)
            holder = GeneralHolder(view)
        } else if (viewType == HolderType.ADOPTION.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_adoption, parent, false)
            holder = AdoptionHolder(view)
        } else if (viewType == HolderType.MISSING.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_missing, parent, false)
            holder = MissingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_general, parent, false)
            holder = GeneralHolder(view)
        }
        return holder
    }

    // Binds each holder with the notification at its position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was chosen from getItemViewType for this position, so the cast in
        // each branch relies on that mapping. Generic arguments are erased at runtime, so the
        // casts below do not check the payload type.
        when (holder) {
            is GeneralHolder -> {
                holder.bind(mData[position])
            }
            is AdoptionHolder -> {
                mData[position].run {
                    val notification = this as Notification<AdoptionNotification>
                    holder.bind(notification)

                }
            }
            is MissingHolder -> {
                mData[position].run {
                    val notification = this as Notification<MissingNotification>
                    holder.bind(notification)
                }
            }

        }
    }


    /* <----------------------------------------------------------------------------> */
    /* <----------------------- Inner Classes in NotificationListAdapter -----------------> */
    /* <----------------------------------------------------------------------------> */
    private inner class GeneralHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Returns the Glide target from the final expression of with(itemView). onBindViewHolder
         * ignores this value.
         */
        fun bind(notification: Notification<Any>): ViewTarget<ImageView, Drawable> {
            return with(itemView) {

                // sendDate is parsed as a UTC "yyyy-MM-dd HH:mm:ss" string and shown as relative
                // time. If sendDate is null, or toDate yields null, the safe calls set the text to
                // null.
                findViewById<TextView>(R.id.nfGenTime).text =
                    notification.sendDate?.toDate(
                        format = "yyyy-MM-dd HH:mm:ss",
                        timeZone = TimeZone.getTimeZone("UTC")
                    )?.run { getRelativeTimeSpanString() }
                findViewById<TextView>(R.id.nfGenMessage).text = notification.body
                // adapterPosition indexes mDataProgress, so the flag comes from the row's current
                // adapter position, not from a value passed into bind.
                findViewById<View>(R.id.nfGenProgress).visibility = when (mDataProgress[adapterPosition]) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // The app logo is shown as the user image
                Glide.with(this).load(R.drawable.ic_register_logo).transform(CircleCrop())
                    .into(findViewById(R.id.nfGenUserImg))
            }
        }
    }

    inner class AdoptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Reassigned on every bind before anything reads it. The click listeners read it when
         * tapped, so they act on the notification bound most recently.
         */
        lateinit var displayObj: DisplayObjects
        lateinit var displayBody: String

        fun bind(notification: Notification<AdoptionNotification>) {
            with(itemView) {
                displayObj = notification.getDisplayObjects(ownerId)
                // Only ADOPTION_REQUEST_OWNER shows the accept and cancel buttons; every other
                // branch hides them. Each branch calls showActionButtons, so a recycled row never
                // keeps buttons from an earlier item.
                displayBody = when (displayObj.notificationType) {

                    NotificationType.ADOPTION_REQUEST_OWNER -> {
                        showActionButtons(true)
                        // Format arguments are user first, then pet. Example: a null user and a
                        // pet named Luna give ("Anónimo", "Luna").
                        resources.getString(R.string.notify_adoption_request_owner,
                            displayObj.user?.name ?: "Anónimo",
                            displayObj.pet?.name ?: "una mascota")
                    }

                    NotificationType.ADOPTION_CANCELLED -> {
                        showActionButtons(false)
                        resources.getString(R.string.notify_adoption_cancelled_owner,
                            displayObj.user?.name ?: "Anónimo",
                            displayObj.pet?.name ?: "tu mascota")
                    }

                    NotificationType.ADOPTION_ACCEPT -> {
                        showActionButtons(false)
                        // From here on the order is reversed to pet first, then user, so the
                        // matching string resources must expect their placeholders in that order.
                        resources.getString(R.string.notify_adoption_accepted,
                            displayObj.pet?.name ?: "una mascota",
                            displayObj.user?.name ?: "Anónimo")
                    }

                    NotificationType.ADOPTION_ACCEPT_OWNER -> {
                        showActionButtons(false)
                        resources.getString(R.string.notify_adoption_accepted_owner,
                            displayObj.pet?.name ?: "tu mascota",
                            displayObj.user?.name ?: "Anónimo")
                    }

                    NotificationType.ADOPTION_REJECT -> {
                        showActionButtons(false)
                        resources.getString(R.string.notify_adoption_rejected,
                            displayObj.pet?.name ?: "una mascota",
                            displayObj.user?.name ?: "Anónimo")
                    }

                    NotificationType.ADOPTION_REJECT_OWNER -> {
                        showActionButtons(false)
                        resources.getString(R.string.notify_adoption_rejected_owner,
                            displayObj.pet?.name ?: "tu mascota",
                            displayObj.user?.name ?: "Anónimo")
                    }

                    // Unknown type
                    else -> {
                        showActionButtons(false)
                        "ERROR"
                    }
                }
                // Display information
                findViewById<TextView>(R.id.notifAdoptionMessage).text = displayBody

                // The error drawable ph_account covers a null user or missing picture URL as well
                // as a failed load. The pet image below sets no error drawable.
                Glide.with(this).load(displayObj.user?.userPictureUrl)
                    .error(R.drawable.ph_account).transform(CircleCrop())
                    .into(findViewById(R.id.notifAdoptionUserImg))

                // Pet image
                Glide.with(this).load(displayObj.pet?.principalImage?.imageUrl)
                    .into(findViewById(R.id.notifAdoptionPetImg))

                // Notification send date
                findViewById<TextView>(R.id.notifAdoptionTime).text =
                    notification.sendDate?.toDate(
                        format = "yyyy-MM-dd HH:mm:ss",
                        timeZone = TimeZone.getTimeZone("UTC")
                    )?.run { getRelativeTimeSpanString() }

                // The warning is always hidden
                findViewById<TextView>(R.id.notificationAdoptionWarning).visibility = View.GONE

                // Display related actions
                findViewById<ImageView>(R.id.notifAdoptionUserImg).setOnClickListener {
                    // With no user, or no listener set, the tap does nothing. The pet image
                    // handler below follows the same rule.
                    displayObj.user?.let { user ->
                        mListener?.onUserDetailsClicked(user)
                    }
                }
                findViewById<ImageView>(R.id.notifAdoptionPetImg).setOnClickListener {
                    displayObj.pet?.let { pet ->
                        mListener?.onPetDetailsClicked(pet)
                    }
                }
            }
        }

        /**
         * Toggles both action buttons together, to VISIBLE or GONE. GONE also removes their space
         * from the layout.
         */
        fun showActionButtons(show: Boolean) {
            with(itemView) {
                findViewById<Button>(R.id.notifAdoptionAccept).apply {
                    visibility = when (show) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
                findViewById<Button>(R.id.notifAdoptionCancel).apply {
                    visibility = when (show) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
            }
        }
    }

    /**
     * Holder for the MISSING view type, inflated from item_notification_missing.
     */
    private inner class MissingHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var displayInfo: DisplayObjects
        fun bind(notification: Notification<MissingNotification>) {
            with(itemView) {
                // Resolves the notification's DisplayObjects for ownerId and keeps them in
                // displayInfo; this bind sets no views in the row.
                displayInfo = notification.getDisplayObjects(ownerId)
            }
        }
    }
}
