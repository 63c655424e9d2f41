/*
 * Declares the Retrofit endpoints for places, and each method returns a Call that the caller still
 * has to execute or enqueue. getPlaces wraps its list in ApiResponse, while getPlacesNoPag returns
 * a bare list.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PlacesApi {

    @GET("places")
    fun getPlaces() : Call<ApiResponse<List<Places>>>

    @GET("places")
    fun getPlacesNoPag(
        @QueryMap filters : Map<String,String>
    ) : Call<List<Places>>

    @GET("places-list")
    fun getPlacesCategorized(
        @QueryMap filters : Map<String,String>
    ) : Call<CategoryList>

    @GET("places/{place_id}")
    fun getPlaceById(
        @Path("place_id") placeId : Int
    ) : Call<Places>

    /**
     * The paginable=false query is fixed in the path, so this call takes no parameters.
     */
    @GET("place-categories?paginable=false")
    fun getCategoriesPlaces() : Call<List<CategoriesPlaces>>
}
