/*
 * Retrofit endpoints for pet images; each method returns an unexecuted Call that the caller must
 * execute or enqueue, with ids placed into the URL path.
 */
package mx.ixnonix.esperandoporti.data.models

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ImagesApi {
    @Multipart
    @POST("pet-images")
    fun addImage(@Part image: MultipartBody.Part): Call<Image>

    @DELETE("pet-images/{imageId}")
    fun deleteImage(@Path("imageId") imageId: Int): Call<Unit>

    @POST("pet-images/{imageId}")
    fun updateImage(@Path("imageId") imageId: Int): Call<Image>

    /**
     * id1 receives the image id and id2 the pet id, in that path order.
     */
    @GET("pet-images/{id1}/pet/{id2}")
    fun principalImage(@Path("id1") imageId: Int, @Path("id2") petId: Int): Call<Unit>

}
