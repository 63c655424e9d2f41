/*
 * Holds one notification as parsed by Gson, where the class of the extra payload is fixed by the
 * type argument the caller declares, such as Notification<MissingNotification> in NotificationApi.
 * getDisplayObjects reads that payload, the numeric type and the viewer's user id, and picks a
 * NotificationType along with the user and pet to show. toQueryMapDelete turns id and receptorId
 * into query parameters. Every field is nullable with a null default, so JSON that lacks any key
 * still parses, and every method copes with nulls.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class Notification<TYPE>(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("send_at") val sendDate: String? = null,
        @SerializedName("notification_data_type_id") val type: Int? = null,
        @SerializedName("receptor_id") val receptorId: Int? = null,
        @SerializedName("sender_id") val senderId: Int? = null,
        @SerializedName("extra") val extra: TYPE? = null
) {

    /**
     * Branches first on the runtime class of extra, then on its status text or on type. Any status
     * or type it does not recognise falls back to GENERAL with no user or pet. myUserId is read
     * only in the adoption branch.
     */
    fun getDisplayObjects(myUserId : Int): DisplayObjects {
        extra?.let {
            when (it) {
                is AdoptionNotification -> return when (it.status) {
                    "accepted" -> if (it.receptor != null && myUserId == it.receptor?.id)
                        // When the viewer is the receptor, the OWNER variant shows the sender;
                        // otherwise the receptor is shown. For example, receptor.id 7 and myUserId
                        // 7 give ADOPTION_ACCEPT_OWNER with the sender. A null receptor always
                        // takes the else path.
                        DisplayObjects(
                                notificationType = NotificationType.ADOPTION_ACCEPT_OWNER,
                                user = it.sender,
                                pet = it.pet
                        )
                    else
                        DisplayObjects(
                                notificationType = NotificationType.ADOPTION_ACCEPT,
                                user = it.receptor,
                                pet = it.pet
                        )
                    "pending" -> DisplayObjects(
                            notificationType = NotificationType.ADOPTION_REQUEST_OWNER,
                            user = it.sender,
                            pet = it.pet
                    )
                    "rejected" -> if (it.receptor != null && myUserId == it.receptor?.id)
                        // Uses the same viewer-is-receptor rule as the accepted case, but yields
                        // the REJECT types.
                        DisplayObjects(
                                notificationType = NotificationType.ADOPTION_REJECT_OWNER,
                                user = it.sender,
                                pet = it.pet
                        )
                    else DisplayObjects(
                            notificationType = NotificationType.ADOPTION_REJECT,
                            user = it.receptor,
                            pet = it.pet
                    )
                    "cancelled" -> DisplayObjects(
                            notificationType = NotificationType.ADOPTION_CANCELLED,
                            user = it.sender,
                            pet = it.pet
                    )
                    else -> DisplayObjects(
                            notificationType = NotificationType.GENERAL,
                            user = null,
                            pet = null
                    )
                }

                is MissingNotification -> return when (type) {
                    // Matches on the notification's own type, not on the payload status, so type 3
                    // shows the payload's owner and pet whatever its status is.
                    NOTIFICATION_MISSING -> DisplayObjects(
                            notificationType = NotificationType.MISSING_GENERAL,
                            user = it.owner,
                            pet = it.pet
                    )
                    // For type 4 the status picks the case, and the notification's senderId is
                    // compared with the lost report owner's id rather than with the viewer. If the
                    // two are equal, the owner is shown; otherwise the finder is. A null senderId
                    // equals a null owner id, so a missing lostReport with no senderId takes the
                    // first path.
                    4 -> when (it.status) {
                        "accepted" -> if (senderId == it.lostReport?.owner?.id)
                            DisplayObjects(
                                    notificationType = NotificationType.FOUND_ACCEPTED,
                                    user = it.lostReport?.owner,
                                    pet = it.lostReport?.pet
                            )
                        else
                            DisplayObjects(
                                    notificationType = NotificationType.FOUND_ACCEPTED_OWNER,
                                    user = it.finder,
                                    pet = it.lostReport?.pet
                            )
                        "pending" -> DisplayObjects(
                                notificationType = NotificationType.FOUND_REQUEST_OWNER,
                                user = it.finder,
                                pet = it.lostReport?.pet
                        )
                        "cancelled" -> if (senderId == it.lostReport?.owner?.id)
                            // Same sender-versus-owner test as the accepted case, producing
                            // FOUND_CANCEL or FOUND_CANCEL_OWNER.
                            DisplayObjects(
                                    notificationType = NotificationType.FOUND_CANCEL,
                                    user = it.lostReport?.owner,
                                    pet = it.lostReport?.pet
                            )
                        else
                            DisplayObjects(
                                    notificationType = NotificationType.FOUND_CANCEL_OWNER,
                                    user = it.finder,
                                    pet = it.lostReport?.pet
                            )
                        else -> DisplayObjects(
                                notificationType = NotificationType.GENERAL,
                                user = null,
                                pet = null
                        )
                    }
                    // Type 5 shows the owner and pet held directly on the payload, not those
                    // inside lostReport.
                    5 -> DisplayObjects(
                            notificationType = NotificationType.FOUND_GENERAL,
                            user = it.owner,
                            pet = it.pet
                    )
                    else -> DisplayObjects(
                            notificationType = NotificationType.GENERAL,
                            user = null,
                            pet = null
                    )
                }

                else -> return if (type == 5) {
                    // Type 5 gives FOUND_GENERAL whatever the payload class is; user and pet are
                    // read through a safe cast, which gives null for anything that is not a
                    // MissingNotification.
                    val missingNotification = it as? MissingNotification
                    DisplayObjects(
                            notificationType = NotificationType.FOUND_GENERAL,
                            user = missingNotification?.owner,
                            pet = missingNotification?.pet
                    )
                } else {
                    DisplayObjects(
                            notificationType = NotificationType.GENERAL,
                            user = null,
                            pet = null
                    )
                }
            }

        } ?: return if (type == 5) {
            // Runs only when extra is null, because every path inside let returns. Type 5 still
            // gives FOUND_GENERAL, but with no user or pet.
            DisplayObjects(
                    notificationType = NotificationType.FOUND_GENERAL,
                    user = null,
                    pet = null
            )
        } else {
            DisplayObjects(
                    notificationType = NotificationType.GENERAL,
                    user = null,
                    pet = null
            )
        }

    }

    /**
     * Does not skip nulls, unlike the request models: a null id or receptorId is sent as the text
     * "null".
     */
    fun toQueryMapDelete(): Map<String, String> {
        val queryUpdateNotification = hashMapOf<String, String>()
        queryUpdateNotification["id"] = id.toString()
        queryUpdateNotification["receptor_id"] = receptorId.toString()
        return queryUpdateNotification
    }

    companion object {
        /**
         * A placeholder with id 0 and every other field null; getDisplayObjects on it yields
         * GENERAL.
         */
        fun emptyNMissing() = Notification<MissingNotification>(id = 0)
    }
}
