/*
 * Groups a notification type with an optional user and an optional pet.
 */
package mx.ixnonix.esperandoporti.data.models

data class DisplayObjects(
    var notificationType: NotificationType,
    var user: User?,
    var pet: Pet?
)
