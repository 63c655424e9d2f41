/*
 * Retrofit endpoints for success posts: the list call sends filters as query parameters and comes
 * wrapped in ApiResponse, while the single-post call returns a bare SuccessPost.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SuccessPostApi {

    @GET("success-posts/")
    fun getSuccessPosts(@QueryMap filters: Map<String, String>): Call<ApiResponse<List<SuccessPost>>>

    @GET("success-posts/{success-post-id}")
    fun getSuccessPost(
        @Path("success-post-id") successPostId: Int
    ): Call<SuccessPost>

}
