/*
 * Asks NotificationRepository for the read state of notifications. run takes Unit and returns the
 * repository's Either<Failure, ReadedNotificationsResponse> without inspecting or transforming it,
 * so errors and data pass straight through to the caller.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class GetNotificationsIsReadedUseCase @Inject constructor(
    private val notificationsRepository: NotificationRepository
) : UseCase<ReadedNotificationsResponse, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ReadedNotificationsResponse> {
        return notificationsRepository.getNotificationsIsReadedUseCase()
    }
}
