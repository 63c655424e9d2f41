/*
 * Fetches panel notifications: run forwards its Int parameter to
 * NotificationRepository.getPanelNotifications and returns the Either as is. It mirrors
 * GetMissingNotificationsUseCase, differing only in the repository call and in carrying
 * AdoptionNotification instead of MissingNotification inside the ApiResponse-wrapped list.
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

class GetPanelNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<ApiResponse<List<Notification<AdoptionNotification>>>, Int>() {


    override suspend fun run(params: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>> {
        return this.notificationRepository.getPanelNotifications(params)
    }

}
