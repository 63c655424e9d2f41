/*
 * Declares the Retrofit endpoints for pets, lost reports, adoption requests, catalog lists and
 * terms. Each method returns a Call that does nothing until the caller executes or enqueues it.
 * The catalog endpoints default to ascending order by name, or by color for colors, so callers can
 * leave out sorting arguments. Endpoints that filter take a string map that Retrofit sends as
 * query parameters. Adoption requests go out as a multipart part named pet_id rather than as a
 * PetAdoptRequest JSON body.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.domain.usecases.GeneralDataResponse
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PetApi {
    @POST("pets")
    fun createPet(@Body request: PetCreateRequest): Call<Pet>

    /**
     * Updates use POST on the pet's own path, not PUT, and send a PetUpdateRequest JSON body.
     */
    @POST("pets/{petId}")
    fun updatePet(@Path("petId") petId: Int, @Body request: PetUpdateRequest): Call<Pet>

    @POST("lost-report")
    fun setLostPet(@Body request: SetPetLostRequest): Call<Pet.LostReportPet>

    @POST("lost-report/with-pet")
    fun createLostPet(@Body request: PetCreateLostRequest): Call<Pet>

    @POST("lost-report/{id}/find-pet")
    fun findMyPet(@Path("id") id: Int): Call<Pet.LostReportPet>

    @DELETE("pets/{petId}")
    fun deletePet(@Path("petId") petId: Int): Call<Unit>

    /**
     * The Kotlin argument is named petId, but its value fills the requestId path segment of the
     * lost report.
     */
    @GET("lost-report/{requestId}/found-report")
    fun requestFoundPet(@Path("requestId") petId: Int): Call<PetCancelRequest>

    @GET("pets/{pet-id}")
    fun getPetById(@Path("pet-id") pateId: Int): Call<Pet>

    /**
     * The pet list comes wrapped in ApiResponse, while getLostReportByDistance below returns a
     * bare list.
     */
    @GET("pets")
    fun getPetIndex(@QueryMap filters: Map<String, String>): Call<ApiResponse<List<Pet>>>

    @GET("species")
    fun getSpecies(
        @Query("order_by") orderBy: String = "name",
        @Query("order_type") orderType: String = "asc"
    ): Call<List<Pet.Species>>

    @GET("colors")
    fun getColors(
        @Query("order_by") orderBy: String = "color",
        @Query("order_type") orderType: String = "asc"
    ): Call<List<Pet.Color>>

    @GET("disabilities")
    fun getDisabilities(
        @Query("order_by") orderBy: String = "name",
        @Query("order_type") orderType: String = "asc"
    ): Call<List<Pet.Disability>>

    @GET("races")
    fun getBreeds(
        @Query("species_id") speciesId: Int?,
        @Query("order_by") orderBy: String = "name",
        @Query("order_type") orderType: String = "asc"
    ): Call<List<Pet.Breed>>

    @GET("lost-report/distances-filters")
    fun getLostReportByDistance(@QueryMap filters: Map<String, String>): Call<List<Pet.LostReportPet>>

    @GET("pets/for-adoption?")
    fun getPetsForAdoption(@QueryMap options: Map<String, String>):Call<ApiResponse<List<Pet>>>

    @GET("search")
    fun getPetsHome(@QueryMap options: Map<String, String>):Call<GeneralDataResponse>

    @PUT("pets/{pet-id}/like")
    fun likePet(@Path("pet-id") petId: Int):Call<Pet>

    @GET("terms-conditions/{id}")
    fun getOneTerm(@Path("id") id: Int): Call<Terms>

    @GET("terms-conditions/")
    fun getTerms(): Call<ApiResponse<List<Terms>>>

    /**
     * Create adoption request.
     * */
    @Multipart
    @POST("adoption-request")
    fun createPetAdoptionRequest(@Part("pet_id") petId: Int): Call<PetAdoptResponse>

    /**
     * Cancellation is a GET request, and the id given as petId fills the requestId segment; the
     * reply carries only a message.
     */
    @GET("adoption-request/{requestId}/cancel")
    fun cancelRequestPet(@Path("requestId") petId: Int): Call<PetCancelRequest>
}
