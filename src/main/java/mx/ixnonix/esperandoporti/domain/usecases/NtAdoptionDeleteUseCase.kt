/*
 * Asks NotificationRepository.deleteNotificationdUseCase for a ReadedNotificationsResponse,
 * handing it this use case's Int parameter.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class NtAdoptionDeleteUseCase @Inject constructor(private val notificationRepository: NotificationRepository) :
    UseCase<ReadedNotificationsResponse, Int>() {

    /**
     * The Int goes to the repository with no check, and its Left or Right comes back untouched.
     */
    override suspend fun run(params: Int): Either<Failure, ReadedNotificationsResponse> {
        return notificationRepository.deleteNotificationdUseCase(params)
    }
}
