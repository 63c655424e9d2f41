/*
 * Binds adoption notifications to list rows and turns taps and long-presses into callbacks
 * supplied by the owner. setData replaces the whole list and works out which rows get the like
 * icon from the current user id, while addData appends a page without touching that set. For each
 * row, the binder picks the background from the read flag and the card colour from the payload's
 * success, confirmedBy and user fields, and the same fields decide which long-press callback the
 * row gets.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extensions.addWaveEffect
import mx.ixnonix.esperandoporti.core.extensions.colorOf
import mx.ixnonix.esperandoporti.core.extensions.goneIf
import mx.ixnonix.esperandoporti.core.extensions.loadUrl
import mx.ixnonix.esperandoporti.core.platform.BaseAdapter
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

/**
 * onConfirm and onCancel receive the whole notification, onDetails the sender and onDetailsPet one
 * pet of the match; the adapter only wires them to views.
 */
class AdoptionsAdapter(
    private val onConfirm: (Notification<AdoptionNotification>) -> Unit,
    private val onCancel: (Notification<AdoptionNotification>) -> Unit,
    private val onDetails: (User) -> Unit,
    private val onDetailsPet: (Pet) -> Unit,
    context: Context
) : BaseAdapter<Notification<AdoptionNotification>>() {

    // Ids of unconfirmed notifications sent by other users
    private var priorityIds: MutableList<Int> = mutableListOf()
    /**
     * Colours are resolved once from the constructor's context, which is not kept as a property;
     * the unread tint passes 0.1f to colorOf.
     */
    private val notReadColor = context.colorOf(R.color.softLilac, 0.1f)
    private val readColor = context.colorOf(R.color.white)
    private val pendingColor = context.colorOf(R.color.orange)
    private val loseColor = context.colorOf(R.color.violet)
    private val winColor = context.colorOf(R.color.shamrockGreen)


    /**
     * Example with usrId 7: notification 1 unconfirmed from user 3, notification 2 unconfirmed
     * from user 7 and notification 3 confirmed from user 3 give priorityIds [1].
     */
    fun setData(data: List<Notification<AdoptionNotification>>, usrId: Int) {
        items = data.toMutableList()
        priorityIds = data
                .filter {
                    it.payload.confirmedBy == null
                            && it.payload.sender.id != usrId
                }
                .map { it.id }
                .toMutableList()
        notifyDataSetChanged()
    }

    fun addData(data: List<Notification<AdoptionNotification>>) {
        val index = items.size
        items.addAll(data)
        // Rows are inserted after the old last index; priorityIds is not recomputed, so the like
        // icon on appended rows follows the ids from the last setData call.
        notifyItemRangeInserted(index, data.size)
    }

    override fun layoutId(): Int = R.layout.adoption_item

    override fun binder(): (
        View,
        MutableList<Notification<AdoptionNotification>>,
        Int
    ) -> Unit = { view, items, pos ->
        with(view) {
            findViewById<TextView>(R.id.notificationAuthor_txt).text = items[pos].from

            findViewById<TextView>(R.id.notificationDesc_txt).text = items[pos].body

            findViewById<ImageView>(R.id.notificationImage_img).loadUrl(items[pos].payload.sender.imageUrl)

            findViewById<ConstraintLayout>(R.id.mainLayout).addWaveEffect()

            findViewById<Button>(R.id.adoptionNotFound_btn).goneIf {
                items[pos].payload.confirmedBy.isNullOrEmpty()
            }

            findViewById<Button>(R.id.details_btn).setOnClickListener {
                // Opens the second entry of petsInMatch, so the list must hold at least two pets
                // or the tap throws.
                onDetailsPet(items[pos].payload.petsInMatch[1])
            }

            // Read rows use the plain colour and elevation 5, unread ones the tinted colour and
            // elevation 10.
            val colorRead = if (items[pos].read) readColor else notReadColor
            setBackgroundColor(colorRead)
            elevation = if (items[pos].read) 5f else 10f

            val likeImage = findViewById<ImageView>(R.id.like_img)
            likeImage.goneIf {
                !priorityIds.contains(items[pos].id)
            }

            // Recycled views keep an earlier listener, so a confirmed row has its long-press
            // cleared here.
            if (items[pos].payload.confirmedBy == null) {
                setOnLongClickListener {
                    onConfirm(items[pos])
                    true
                }
            } else {
                setOnLongClickListener(null)
            }

            val adoptionLayout = findViewById<ConstraintLayout>(R.id.adoption_card)

            // A failed adoption that is still unconfirmed and has a user counts as pending; any
            // other failure gets the lose colour and success the win colour.
            when {
                !items[pos].payload.success -> {
                    if (items[pos].payload.confirmedBy == null && items[pos].payload.user != null) {
                        adoptionLayout.setBackgroundColor(pendingColor)
                        findViewById<Button>(R.id.details_btn).goneIf { false }
                        findViewById<Button>(R.id.adoptionNotFound_btn).goneIf {
                            true
                        }

                        // This replaces the confirm long-press set above, so a pending row cancels
                        // on long-press instead of confirming; the order of the two assignments
                        // matters.
                        setOnLongClickListener {
                            onCancel(items[pos])
                            true
                        }
                    } else {
                        adoptionLayout.setBackgroundColor(loseColor)
                    }
                }
                else -> {
                    adoptionLayout.setBackgroundColor(winColor)
                }
            }

            findViewById<ImageView>(R.id.notificationImage_img).setOnClickListener {
                onDetails.invoke(items[pos].payload.sender)
            }
        }
    }
}
