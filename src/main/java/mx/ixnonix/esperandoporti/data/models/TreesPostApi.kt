/*
 * Retrofit endpoints for trees: a filtered list wrapped in ApiResponse, one tree fetched by the id
 * in its path, and an adoption request.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TreesPostApi {

	@GET("trees")
	fun getTrees(@QueryMap filters: Map<String, String>): Call<ApiResponse<List<Trees>>>

	@GET("trees/{id}")
	fun getDetailTrees(
		@Path("id") id:String
	): Call<Trees>

	/**
	 * Sends tree_id and quantity as form-encoded fields, both as strings, and parses the reply as
	 * a TreesAdoption.
	 */
	@FormUrlEncoded
	@POST("trees-adoption")
	fun postTreesAdoption(
		@Field("tree_id") tree_id:String,
		@Field("quantity") quantity:String
	): Call<TreesAdoption>
}
