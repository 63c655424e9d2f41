/*
 * Implements the notification repository by turning each operation into a connection-gated call on
 * NotificationApi. Every method first reads networkHandler.isConnected. Only when it is true does
 * it build the API call and hand it to request with an identity mapper and a fallback value of the
 * result type. Otherwise it returns Either.Left(Failure.NetworkConnection) without touching the
 * API. Methods that query on behalf of the user read the receptor id from preferences under
 * "PREF_KEY_USER_ID" on each call. No state is kept between calls beyond the three injected
 * collaborators.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.DeviceB
import mx.ixnonix.esperandoporti.data.models.DeviceResponse
import mx.ixnonix.esperandoporti.data.models.MissingNotification
import mx.ixnonix.esperandoporti.data.models.Notification
import mx.ixnonix.esperandoporti.data.models.NotificationApi
import mx.ixnonix.esperandoporti.data.models.NotificationRequest
import mx.ixnonix.esperandoporti.data.models.NotificationsNoRead
import mx.ixnonix.esperandoporti.data.models.ReadedNotificationsResponse
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

/**
 * Holds no mutable fields, so its methods can be called in any order. The request helper used by
 * every method comes from ApiRequest.
 */
class NotificationRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val notificationApi: NotificationApi,
    private val preferencesHelper: PreferencesHelper

) : NotificationRepository, ApiRequest {


    /**
     * page is forwarded unchanged into the query. A fallback ApiResponse with an empty list and
     * zeroed numeric fields matches the declared return type.
     */
    override fun getPanelNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>> {
        // The id is read on every call rather than kept in a field, so a newly saved user id takes
        // effect on the next request.
        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )

        // isConnected is matched against null as well as true and false, so an unknown
        // connection state is treated the same as offline and returns NetworkConnection without
        // calling the API.
        return when (networkHandler.isConnected) {
            // notificationType 1 selects the panel list. getAdoptionNotifications sends the same request
            // with notificationType 2.
            true -> request(
                notificationApi.getNotificationsPanel(
                NotificationRequest(
                    paginable = true,
                    receptorId = userId,
                    notificationType = 1,
                    page = page
                ).toQueryMap()

            ), { it }, ApiResponse(emptyList(), 0, "", 0, 0))
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }


    /**
     * Needs no stored user id. The device id is passed both as its own argument and inside the
     * full params object.
     */
    override fun activateNotification(params: DeviceB): Either<Failure, DeviceResponse> =
        when (networkHandler.isConnected) {
            // The mapper { it } returns the API result unchanged. DeviceResponse.empty() is the
            // fallback of the same type.
            true -> request(
                notificationApi.activateNotifications(
                    params.id,
                    params
                ), { it }, DeviceResponse.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }


    /**
     * Same shape as acceptMissingNotificationUseCase. The two differ only in which API method
     * receives params.id and params.
     */
    override fun rejectMissingNotificationUseCase(params: CancelMissing): Either<Failure, ReadedNotificationsResponse> =
        when (networkHandler.isConnected) {
            true -> request(
                notificationApi.cancelMissingNotification(
                    params.id,
                    params
                ), { it }, ReadedNotificationsResponse.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    /**
     * Like the reject variant, this reads no user id. Any receptor information must already be
     * inside params.
     */
    override fun acceptMissingNotificationUseCase(params: CancelMissing): Either<Failure, ReadedNotificationsResponse> =
        when (networkHandler.isConnected) {
            true -> request(
                notificationApi.acceptMissingNotification(
                    params.id,
                    params
                ), { it }, ReadedNotificationsResponse.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    /**
     * params is the notification id. It is paired with the stored user id so the delete query
     * carries both values.
     */
    override fun deleteNotificationdUseCase(params: Int): Either<Failure, ReadedNotificationsResponse> {

        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )
        // The type argument is Any because no payload is set; only id and receptorId are filled in
        // before toQueryMapDelete builds the query.
        val notification = Notification<Any>(
            id = params,
            receptorId = userId
        )
        return when (networkHandler.isConnected) {
            true -> request(
                notificationApi.deleteNotification(
                    notification.toQueryMapDelete()
                ), { it }, ReadedNotificationsResponse.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * Takes no arguments; the stored user id is the only input sent.
     */
    override fun getNotificationsIsReadedUseCase(): Either<Failure, ReadedNotificationsResponse> {
        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )

        return when (networkHandler.isConnected) {
            // A ReadedNotificationsResponse carrying only receptorId is used as the query source. The
            // same type is also the fallback for the response.
            true -> request(
                notificationApi.getReadedNotifications(
                    ReadedNotificationsResponse(
                        receptorId = userId
                    ).toQueryMap()
                ),
                { it },
                ReadedNotificationsResponse.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * The result is an Int, so the mapper and fallback are typed as Int rather than a response
     * wrapper.
     */
    override fun getNumberUnreadNotificationsUseCase(): Either<Failure, Int> {
        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )

        return when (networkHandler.isConnected) {
            // The fallback is -1, a value no real count can take, so a caller can tell it apart
            // from zero unread notifications.
            true -> request(
                notificationApi.getNoRedNotifications(
                    NotificationsNoRead(
                        receptorId = userId
                    ).toQueryMap()
                ), { it }, -1
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }


    /**
     * Like getPanelNotifications, this sends the requested page with paginable set to true.
     */
    override fun getAdoptionNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<AdoptionNotification>>>> {
        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )

        return when (networkHandler.isConnected) {
            // This matches getPanelNotifications except for notificationType 2, so the two lists differ
            // only by that field.
            true -> request(
                notificationApi.getNotificationsAdoption(
                    NotificationRequest(
                        paginable = true,
                        receptorId = userId,
                        notificationType = 2,
                        page = page
                    ).toQueryMap()
                ), { it }, ApiResponse(emptyList(), 0, "", 0, 0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    }

    /**
     * The list element type is MissingNotification rather than AdoptionNotification, which also
     * sets the type of the empty fallback list.
     */
    override fun getMissingNotifications(page: Int): Either<Failure, ApiResponse<List<Notification<MissingNotification>>>> {
        val userId = preferencesHelper.getInteger(
            "PREF_KEY_USER_ID"
        )


        return when (networkHandler.isConnected) {
            // notificationType is not set here, and toQueryMapMissing is used instead of toQueryMap, so
            // the missing-pet query has its own parameter set.
            true -> request(
                notificationApi.getNotificationsMissing(
                    NotificationRequest(
                        paginable = true,
                        receptorId = userId,
                        page = page
                    ).toQueryMapMissing()
                ), { it }, ApiResponse(emptyList(), 0, "", 0, 0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * requestId goes straight to the API with no user id attached. The accepted
     * AdoptionNotification, or its empty() fallback, is returned.
     */
    override fun acceptAdoptionNotification(requestId: Int): Either<Failure, AdoptionNotification> =

        when (networkHandler.isConnected) {
            true -> request(
                notificationApi.acceptNotificationAdoption(requestId), {
                    it
                }, AdoptionNotification.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    /**
     * Mirrors acceptAdoptionNotification, except that it calls rejectNotificationAdoption with the
     * same requestId and uses the same fallback.
     */
    override fun rejectAdoptionNotification(requestId: Int): Either<Failure, AdoptionNotification> =

        when (networkHandler.isConnected) {
            true -> request(
                notificationApi.rejectNotificationAdoption(requestId), {
                    it
                }, AdoptionNotification.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }


}
