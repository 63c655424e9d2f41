/*
 * Sends a CancelMissing request to NotificationRepository.rejectMissingNotificationUseCase and
 * returns that call's Either of Failure or ReadedNotificationsResponse.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class NtMissingRejectUseCase @Inject constructor(private val notificationRepository: NotificationRepository) :
    UseCase<ReadedNotificationsResponse, CancelMissing>() {

    /**
     * Matches NtMissingAcceptUseCase in input and output types and differs only in the repository
     * method it calls; nothing is checked or transformed here.
     */
    override suspend fun run(params: CancelMissing): Either<Failure, ReadedNotificationsResponse> {
        return notificationRepository.rejectMissingNotificationUseCase(params)
    }
}
