/*
 * Forwards an Int to NotificationRepository.rejectAdoptionNotification and returns its Either,
 * whose success side is an AdoptionNotification.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class NtAdoptionRejectUseCase @Inject constructor(private val notificationRepository: NotificationRepository) :
    UseCase<AdoptionNotification, Int>() {

    /**
     * No validation or mapping happens here, so zero or negative values reach the repository as
     * given.
     */
    override suspend fun run(params: Int): Either<Failure, AdoptionNotification> {
        return notificationRepository.rejectAdoptionNotification(params)
    }
}
