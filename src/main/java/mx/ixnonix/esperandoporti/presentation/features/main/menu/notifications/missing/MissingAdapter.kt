/*
 * Shows a user's lost-and-found pet notifications as RecyclerView rows and runs the actions each
 * row offers. When a row is bound, `getDisplayObjects` works out the other user, the pet and the
 * notification type relative to the signed-in user's id, and the type picks the message and which
 * buttons show. Accept, reject and delete call use cases directly from the row and update the
 * shared `notifications` list or the row in place. Viewing details and calling go back to the
 * screen through the constructor callbacks. A scroll listener reports reaching the bottom so the
 * screen can page in more rows through `addData`.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing

import android.app.AlertDialog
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
import kotlinx.android.synthetic.main.item_notification_missing.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.getRelativeTimeSpanString
import mx.ixnonix.esperandoporti.core.extension.toDate
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.NotificationType
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingAcceptUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingRejectUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

class MissingAdapter constructor(private val confirmCallback: (Notification<MissingNotification>) -> Unit,
                                 private val cancelCallback: (Notification<MissingNotification>) -> Unit,
                                 private val detailsCallback: (User) -> Unit,
                                 private val detailsPetCallback: (Pet) -> Unit,
                                 private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * The four use cases are `lateinit` and are filled by `EPTApp.component.inject` in `init`, so
	 * they can be used only after construction finishes.
	 */
	@Inject
	lateinit var profileGetUserUseCase: ProfileGetUserUseCase

	@Inject
	lateinit var ntAdoptionDeleteUseCase: NtAdoptionDeleteUseCase

    @Inject
    lateinit var NtMissingAcceptUC: NtMissingAcceptUseCase

    @Inject
    lateinit var NtMissingRejectUC: NtMissingRejectUseCase

	private var mNextListener: (() -> Unit)? = null
	/**
	 * This stays null until the profile request succeeds; rows bound before then are resolved
	 * against -1 in `bind`.
	 */
	var mId: Int? = null

	/**
	 * Gates the end-of-list trigger; while false, scrolling to the bottom does not invoke
	 * `mNextListener`.
	 */
	private var canRequestData = true

	val notifications: MutableList<Notification<MissingNotification>> = mutableListOf()

	init {
		// Injection has to run first because the next line reads `profileGetUserUseCase`, and
		// reading an unset `lateinit` property throws.
		EPTApp.component.inject(target = this)
		profileGetUserUseCase(params = Unit) {
			// On failure the left branch does nothing, so `mId` keeps its null value.
			it.either({}) { user -> mId = user.id; user }
		}
	}

	fun onEndOfList(listener: () -> Unit) {
		mNextListener = listener
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)

		// A new listener is added each time the adapter is attached to a RecyclerView.
		recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				if(!canRequestData) return

				// A direction of 0 takes the downward branch of `canScrollVertically`, so this is
				// true once the list cannot scroll further down.
				val isScrolledToEndOfList = !recyclerView.canScrollVertically(0)

				if (isScrolledToEndOfList) {
					// This runs on every scroll event while the list sits at the bottom, so one
					// arrival there can call the listener more than once.
					mNextListener?.invoke()
				}
			}
		})
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_missing, parent, false)

		// Every row uses this single holder type, which is why `onBindViewHolder` can cast without
		// checking the view type.
		return AdoptionsViewHolder(itemView)
	}

	override fun getItemCount(): Int = notifications.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as AdoptionsViewHolder).bind(notifications[position])
	}

	/**
	 * `position` must be a current index of `notifications`, or `removeAt` throws.
	 */
	fun removeItem(position: Int) {
		notifications.removeAt(position)
		notifyItemRemoved(position)
	}

	fun setData(dataList: List<Notification<MissingNotification>>) {
		notifications.clear()
		notifications.addAll(dataList)
		notifyDataSetChanged()
	}

	/**
	 * New items are appended after the existing ones, but the whole list is redrawn rather than
	 * only the inserted range.
	 */
	fun addData(dataList: List<Notification<MissingNotification>>) {
		notifications.addAll(dataList)
		notifyDataSetChanged()
	}

	inner class AdoptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		fun bind(notification: Notification<MissingNotification>) {
			val vi = itemView
			// The same notification can produce different types and counterpart users depending on
			// the id passed. For example, the finder and the owner of one report see different
			// messages.
			val objs = notification.getDisplayObjects(mId ?: -1)

			var msg = "ERROR"
			// Every branch sets all three buttons' visibility because holders are recycled, and a
			// row would otherwise keep the buttons of the row it last showed. Only
			// `FOUND_REQUEST_OWNER` shows them.
			when(objs.notificationType){
				NotificationType.MISSING_GENERAL -> {
					msg = itemView.resources.getString(R.string.notify_missing_general, objs.user?.name ?: "Anónimo", objs.pet?.name ?: "su mascota")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				NotificationType.FOUND_GENERAL -> {
					msg = itemView.resources.getString(R.string.notify_found_general, objs.user?.name ?: "Anónimo", objs.pet?.name ?: "su mascota")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				NotificationType.FOUND_REQUEST_OWNER -> {
					msg = itemView.resources.getString(R.string.notify_missing_found_owner,
						objs.user?.name ?: "Anónimo")
					vi.notifMissingCall.visibility = View.VISIBLE
					vi.notifMissingCancel.visibility = View.VISIBLE
					vi.notifMissingAccept.visibility = View.VISIBLE
				}
				NotificationType.FOUND_CANCEL -> {
					msg =  itemView.resources.getString(R.string.notify_missing_found_cancelled, objs.user?.name ?: "Anónimo", objs.pet?.name ?: "su mascota")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				NotificationType.FOUND_CANCEL_OWNER -> {
					// The owner variants pass the pet name before the user name, the reverse of
					// the other found messages.
					msg = itemView.resources.getString(R.string.notify_missing_found_cancelled_owner, objs.pet?.name ?: "su mascota", objs.user?.name ?: "Anónimo")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				NotificationType.FOUND_ACCEPTED -> {
					msg =  itemView.resources.getString(R.string.notify_missing_found_accepted, objs.user?.name ?: "Anónimo", objs.pet?.name ?: "su mascota")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				NotificationType.FOUND_ACCEPTED_OWNER -> {
					msg = itemView.resources.getString(R.string.notify_missing_found_accepted_owner, objs.pet?.name ?: "su mascota", objs.user?.name ?: "Anónimo")
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
				else -> {
					vi.notifMissingCall.visibility = View.GONE
					vi.notifMissingCancel.visibility = View.GONE
					vi.notifMissingAccept.visibility = View.GONE
				}
			}

			objs.user?.let {
				// The label is only set when a user exists; with no user the button keeps whatever
				// text it had before.
				if(it.phone.isNullOrEmpty()) vi.notifMissingCall.text = "Contactar" else vi.notifMissingCall.text = "Llamar"
			}

			// The whole notification is handed over, so the screen decides whether to dial or open
			// another contact route.
			vi.notifMissingCall.setOnClickListener{
				confirmCallback(notification)
			}

			vi.notifMissingUserImg.setOnClickListener {
				objs.user?.let {
					detailsCallback(it)
				}
			}
			vi.notifMissingPetImg.setOnClickListener {
				objs.pet?.let {
					detailsPetCallback(it)
				}
			}

			vi.notifMissingMessage.text = msg

			// A null picture URL makes the load fail, so `ph_account` shows in the circle instead.
			Glide.with(vi)
				.load(objs.user?.userPictureUrl)
				.error(R.drawable.ph_account)
				.transform(CircleCrop())
				.into(vi.notifMissingUserImg)

			Glide.with(vi)
				.load(objs.pet?.principalImage?.imageUrl)
				.transform(CircleCrop())
				.error(R.drawable.ph_nopet_image_circular)
				.into(vi.notifMissingPetImg)

			// `sendDate` is read as a UTC timestamp in `yyyy-MM-dd HH:mm:ss` form. If it is absent
			// or does not parse, the time text is set to null and shows empty.
			vi.notifMissingTime.text = notification.sendDate?.let {
				val tmz = TimeZone.getTimeZone("UTC")
				val date = it.toDate(format = "yyyy-MM-dd HH:mm:ss", timeZone = tmz)
				date?.getRelativeTimeSpanString()
			}

			vi.notifMissingCancel.setOnClickListener {
				// The item is read at `adapterPosition` when the click happens, not from the bound
				// `notification`. A missing finder id ends the click before the spinner appears.
				val id = notifications[adapterPosition].extra?.finder?.id ?: return@setOnClickListener
				vi.progress_item_missing.visibility = View.VISIBLE
				// Reject and accept send the same `CancelMissing` pair of finder id and
				// lost-report id; only the use case differs.
				NtMissingRejectUC(CancelMissing(id, notifications[adapterPosition].extra?.lostReport?.id ?: return@setOnClickListener)) {
					// The spinner is hidden whatever the result. On failure nothing else changes,
					// so the buttons stay available for another try.
					vi.progress_item_missing.visibility = View.GONE
					it.either({}, {
						// Marking the notification "cancelled" and showing the owner-cancel text
						// keeps this row consistent with what the `FOUND_CANCEL_OWNER` branch
						// shows.
						notification.extra?.status = "cancelled"
						vi.notifMissingMessage.text = itemView.resources.getString(R.string.notify_missing_found_cancelled_owner, objs.pet?.name ?: "su mascota", objs.user?.name ?: "Anónimo")
						vi.notifMissingCall.visibility = View.GONE
						vi.notifMissingAccept.visibility = View.GONE
						vi.notifMissingCancel.visibility = View.GONE
						it
					})
				}
			}

			vi.notifMissingAccept.setOnClickListener {
				// Same lookup and early return as the reject button above.
				val id = notifications[adapterPosition].extra?.finder?.id ?: return@setOnClickListener
				vi.progress_item_missing.visibility = View.VISIBLE
				NtMissingAcceptUC(CancelMissing(id, notifications[adapterPosition].extra?.lostReport?.id ?: return@setOnClickListener)) {
					vi.progress_item_missing.visibility = View.GONE
					// Success rewrites the row locally to the accepted-by-owner message and hides
					// all three buttons; the stored notification is marked accepted, so a later
					// rebind shows the same.
					it.either({}, {
						notification.extra?.status = "accepted"
						vi.notifMissingMessage.text = itemView.resources.getString(R.string.notify_missing_found_accepted_owner, objs.pet?.name ?: "su mascota", objs.user?.name ?: "Anónimo")
						vi.notifMissingCall.visibility = View.GONE
						vi.notifMissingAccept.visibility = View.GONE
						vi.notifMissingCancel.visibility = View.GONE
						it
					})
				}
			}

			// Tapping anywhere on the row opens the pet, just as tapping the pet image does.
			vi.notifMissingContainer.setOnClickListener {
				objs.pet?.let {
					detailsPetCallback(it)
				}
			}


			// Returning true at the end consumes the long press, so the row's click listener does
			// not also fire.
			vi.notifMissingContainer.setOnLongClickListener {
				val dialogView = LayoutInflater.from(itemView.context).inflate(R.layout.dialog_general, null)
				val dialog = AlertDialog.Builder(itemView.context)
						.setView(dialogView)
						.create()

				dialogView.dialogGenIcon.visibility = View.GONE
				dialogView.dialogGenPositiveBtn.text = "Eliminar"
				dialogView.dialogGenNegativeBtn.text = "Cancelar"
				dialogView.dialogGenTitle.text = "Eliminar notificación"
				dialogView.dialogGenMessage.text = "¿Desea eliminar esta notificacion?"

				// The dialog closes right away; the delete finishes in the background and removes
				// the row only if it succeeds.
				dialogView.dialogGenPositiveBtn.setOnClickListener {
					notifications[adapterPosition]?.let { item ->
						// Delete the notification and drop it from the list
						item.id?.let { id ->
							vi.progress_item_missing.visibility = View.VISIBLE
							// The notification is deleted through `ntAdoptionDeleteUseCase` using
							// the notification's own id. Items without an id do nothing apart from
							// closing the dialog.
							ntAdoptionDeleteUseCase(id) {
								vi.progress_item_missing.visibility = View.GONE
								// The notification is looked up again when the delete returns, so a
								// row that moved while the request ran is removed at its new index.
								it.either({}, {
									val index = notifications.indexOfFirst { n -> n === item }
									if (index >= 0) removeItem(index)
								})
							}
						}
					}
					dialog.dismiss()
				}
				dialogView.dialogGenNegativeBtn.setOnClickListener {
					dialog.dismiss()
				}

				dialog.show()
				true
			}


		}

	}

}
