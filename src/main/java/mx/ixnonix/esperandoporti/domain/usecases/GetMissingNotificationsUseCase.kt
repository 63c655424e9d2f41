/*
 * Fetches missing-pet notifications by passing the Int parameter unchanged to
 * NotificationRepository.getMissingNotifications and returning its Either as is. Any Failure
 * therefore comes from the repository, and a success keeps the ApiResponse wrapper around the
 * Notification<MissingNotification> list.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class GetMissingNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<ApiResponse<List<Notification<MissingNotification>>>, Int>() {

    override suspend fun run(params: Int): Either<Failure, ApiResponse<List<Notification<MissingNotification>>>> {
        return this.notificationRepository.getMissingNotifications(params)
    }

}
