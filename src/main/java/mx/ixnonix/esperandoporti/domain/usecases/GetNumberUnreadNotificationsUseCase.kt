/*
 * Gets the count of unread notifications from NotificationRepository. run ignores its Unit input
 * and returns the repository's Either<Failure, Int> unchanged, adding no caching or checks of its
 * own.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class GetNumberUnreadNotificationsUseCase @Inject constructor(
    private val notificationsRepository: NotificationRepository
) : UseCase<Int, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Int> {
        return notificationsRepository.getNumberUnreadNotificationsUseCase()
    }
}
