/*
 * Retrofit endpoints for cities, countries and a terms document; Kotlin callers that omit trailing
 * arguments get the default sorting and pagination values.
 */
package mx.ixnonix.esperandoporti.data.models

import java.util.HashMap

import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MiscApi {
    /**
     * Each filters entry becomes an extra query parameter alongside paginated, name-ascending
     * ordering, and the list arrives wrapped in ApiResponse.
     */
    @GET("cities")
    fun getCities(
        @QueryMap filters: HashMap<String, String>,
        @Query("paginable") paginable: Boolean = true,
        @Query("order_by") orderBy: String = "name",
        @Query("order_type") orderType: String = "asc"
    ): Call<ApiResponse<List<City>>>

    @GET("terms-conditions/{docId}")
    fun getDocument(@Path("docId") documentId: Int): Call<DocumentResponse>

    /**
     * Defaults turn pagination off, and the result is read as a plain list, unlike getCities.
     */
    @GET("countries")
    fun getCountries(
        @Query("paginable") paginable: Boolean = false,
        @Query("order_by") orderBy: String = "name",
        @Query("order_type") orderType: String = "asc"
    ): Call<List<Country>>
}
