/*
 * Declares a use case that takes no input (Unit) and is typed to yield either a list of
 * AdoptionNotification or a Failure. Its NotificationRepository is supplied through constructor
 * injection.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class GetMyNotificationAdoptionUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<List<AdoptionNotification>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<AdoptionNotification>> {
        TODO("deprecated getmynotificationsadoptionusecase")
    }

}
