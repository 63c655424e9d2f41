/*
 * Shows missing-pet notifications in a RecyclerView. The adapter keeps four tap callbacks and a
 * context, and hands all of them to every MissingViewHolder it creates, so taps inside a row go
 * straight to whoever built the adapter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing

import android.content.Context
import android.view.ViewGroup
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extensions.inflate
import mx.ixnonix.esperandoporti.core.platform.RecyclerViewListAdapter
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User

class MissingAdapter(
    private val onCallCallback: (it: Notification<MissingNotification>) -> Unit,
    private val onIgnoreCallback: (it: Notification<MissingNotification>) -> Unit,
    private val onUserCallback: (user: User) -> Unit,
    private val onPetCallback: (pet: Pet) -> Unit,
    private val context: Context
) : RecyclerViewListAdapter<MissingViewHolder, Notification<MissingNotification>>() {

    /**
     * Every row uses the same layout whatever the viewType. The two notification callbacks have
     * the same function type, so the compiler would not catch it if the call and ignore arguments
     * were swapped here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissingViewHolder {
        val layoutRes = parent.inflate(R.layout.item_notifications_missing)
        return MissingViewHolder(
            layoutRes,
            context,
            onCallCallback,
            onIgnoreCallback,
            onUserCallback,
            onPetCallback
        )
    }
}
