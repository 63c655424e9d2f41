/*
 * Passes a CancelMissing request to NotificationRepository.acceptMissingNotificationUseCase and
 * returns that call's Either of Failure or ReadedNotificationsResponse without change.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class NtMissingAcceptUseCase @Inject constructor(private val notificationRepository: NotificationRepository) :
    UseCase<ReadedNotificationsResponse, CancelMissing>() {

    /**
     * The CancelMissing object is handed on as is; NtMissingRejectUseCase takes the same input
     * type, so one request value can feed either call.
     */
    override suspend fun run(params: CancelMissing): Either<Failure, ReadedNotificationsResponse> {
        return notificationRepository.acceptMissingNotificationUseCase(params)
    }
}
