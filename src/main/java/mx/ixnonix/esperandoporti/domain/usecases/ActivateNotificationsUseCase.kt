/*
 * Passes a DeviceB to NotificationRepository.activateNotification and returns its Either
 * unchanged. Success and failure handling is left to whatever runs the UseCase. The class adds no
 * state or checks of its own.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.DeviceB
import mx.ixnonix.esperandoporti.data.models.DeviceResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository

class ActivateNotificationsUseCase @Inject constructor(private val notificationRepository: NotificationRepository)
    :UseCase<DeviceResponse, DeviceB>(){

    override suspend fun run(params: DeviceB): Either<Failure, DeviceResponse> = notificationRepository.activateNotification(params)

}
