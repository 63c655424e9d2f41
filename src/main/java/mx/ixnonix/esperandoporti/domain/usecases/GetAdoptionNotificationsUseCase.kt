/*
 * Fetches adoption notifications. run passes its Int param to
 * NotificationRepository.getAdoptionNotifications and returns that Either unchanged. On success
 * the list comes wrapped in ApiResponse, so callers get the response envelope rather than bare
 * items.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class GetAdoptionNotificationsUseCase @Inject constructor(
        private val notificationRepository: NotificationRepository)
    : UseCase<ApiResponse<List<Notification<AdoptionNotification>>>, Int>() {
    override suspend fun run(params: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>> {
        return notificationRepository.getAdoptionNotifications(params)
    }
}
