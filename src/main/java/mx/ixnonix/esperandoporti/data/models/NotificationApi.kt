/*
 * Retrofit interface for notification endpoints: unread counts, notification lists, adoption
 * request and found report actions, and device updates. Each method returns a Call that does
 * nothing until the caller executes or enqueues it. Responses are parsed into the declared generic
 * types, so the type argument of Notification chosen here decides how extra is read.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.api.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NotificationApi {

    @GET("notifications/noReaded")
    fun getNoRedNotifications(@QueryMap filters: Map<String, String>): Call<Int>

    @GET("notifications")
    fun getNotificationsPanel(@QueryMap options: Map<String, String>): Call<ApiResponse<List<Notification<AdoptionNotification>>>>

    @GET("notifications/isReaded")
    fun getReadedNotifications(@QueryMap filters: Map<String, String>): Call<ReadedNotificationsResponse>

    @GET("notifications")
    fun getNotificationsAdoption(@QueryMap options: Map<String, String>): Call<ApiResponse<List<Notification<AdoptionNotification>>>>

    /**
     * Uses the same path as the two lists above; only the declared payload type differs, so the
     * caller must pick the method that matches the type ids it filters on.
     */
    @GET("notifications")
    fun getNotificationsMissing(@QueryMap options: Map<String, String>): Call<ApiResponse<List<Notification<MissingNotification>>>>

    /**
     * This call and the next post the same CancelMissing body to the lost report named by id.
     */
    @POST("lost-report/{id}/cancelled-found-report")
    fun cancelMissingNotification(@Path("id") id: Int, @Body finder: CancelMissing): Call<ReadedNotificationsResponse>

    @POST("lost-report/{id}/accept-found-report")
    fun acceptMissingNotification(@Path("id") id: Int, @Body finder: CancelMissing): Call<ReadedNotificationsResponse>

    /**
     * Sent as a GET, so all filters travel in the query string.
     */
    @GET("notifications/isdeactivate")
    fun deleteNotification(@QueryMap filters: Map<String, String>): Call<ReadedNotificationsResponse>

    @GET("adoption-request/{requestId}/accept")
    fun acceptNotificationAdoption(@Path("requestId") adoptionRequestId: Int): Call<AdoptionNotification>

    @GET("adoption-request/{requestId}/reject")
    fun rejectNotificationAdoption(@Path("requestId") adoptionRequestId: Int): Call<AdoptionNotification>

    @PUT("devices/{id}")
    fun activateNotifications(@Path("id") id: Int, @Body device: DeviceB): Call<DeviceResponse>
}
