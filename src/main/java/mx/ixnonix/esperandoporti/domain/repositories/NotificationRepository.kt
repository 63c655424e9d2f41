/*
 * Contract for the notification panel and for the answers a user gives to notifications. Lists
 * come paged by page number in an ApiResponse. Adoption requests are accepted or rejected by
 * request id, found-pet reports through a CancelMissing body, and several calls answer with a
 * ReadedNotificationsResponse. Every result is an Either with Failure on the left.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.DeviceB
import mx.ixnonix.esperandoporti.data.models.DeviceResponse
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface NotificationRepository : BaseRepository {
    /**
     * The panel list carries AdoptionNotification payloads, the same type as
     * getAdoptionNotifications.
     */
    fun getPanelNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>>
    fun activateNotification(params: DeviceB): Either<Failure, DeviceResponse>
    fun rejectMissingNotificationUseCase(params: CancelMissing): Either<Failure, ReadedNotificationsResponse>
    fun acceptMissingNotificationUseCase(params: CancelMissing): Either<Failure, ReadedNotificationsResponse>
    fun deleteNotificationdUseCase(params: Int): Either<Failure, ReadedNotificationsResponse>
    fun getNotificationsIsReadedUseCase(): Either<Failure, ReadedNotificationsResponse>
    /**
     * The unread count comes back as a bare Int, not wrapped in an ApiResponse.
     */
    fun getNumberUnreadNotificationsUseCase(): Either<Failure, Int>
    fun getAdoptionNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>>
    fun getMissingNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<MissingNotification>>>>
    fun acceptAdoptionNotification(requestId: Int): Either<Failure, AdoptionNotification>
    fun rejectAdoptionNotification(requestId: Int): Either<Failure, AdoptionNotification>
}
