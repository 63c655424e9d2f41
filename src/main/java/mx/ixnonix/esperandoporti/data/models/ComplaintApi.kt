/*
 * Retrofit endpoints for reports. They list categories without paging, upload one multipart file
 * to get a CMedia, create a report and list reports filtered by query parameters.
 */
package mx.ixnonix.esperandoporti.data.models

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ComplaintApi {

    @GET("report-categories?paginable=false")
    fun getCCategories(): Call<List<CCategory>>

    @Multipart
    @POST("report-medias")
    fun addMedia(@Part file: MultipartBody.Part): Call<CMedia>

    @POST("citizen-reports")
    fun createReport(@Body request: ComplaintCreateRequest): Call<Complaint>

    @GET("citizen-reports")
    fun getReports(@QueryMap filters: Map<String, String>): Call<List<Complaint>>

}
