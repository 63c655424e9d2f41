/*
 * Accepts an adoption notification, identified by an Int, through the notification repository and
 * returns the resulting AdoptionNotification or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class NtAdoptionConfirmUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<AdoptionNotification, Int>() {

    /**
     * The Int goes unchanged to acceptAdoptionNotification. No local check is made on its value,
     * so a zero or negative id reaches the repository as given.
     */
    override suspend fun run(params: Int): Either<Failure, AdoptionNotification> = notificationRepository.acceptAdoptionNotification(params)
}
