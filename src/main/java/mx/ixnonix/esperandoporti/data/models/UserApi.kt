/*
 * Declares the Retrofit endpoints for user accounts: sign-in by credentials, social media or
 * Google, registration, profile and contact updates, lookup and listing of users, logout, the
 * password reset steps and an existence check. Each method returns a Retrofit Call, so nothing is
 * sent until the caller executes or enqueues it. Paths are relative to the base URL of the
 * Retrofit instance that creates this interface. Each response body is converted into the model
 * type named in its Call.
 */
package mx.ixnonix.esperandoporti.data.models

import kotlin.Unit

import mx.ixnonix.esperandoporti.domain.usecases.UserAndPetsResponse
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface UserApi {

    /**
     * Every part may be null; Retrofit leaves a null part out, so an update sends only the fields
     * and files that are set.
     */
    @Multipart
    @POST("users/profile")
    fun updateUser(@Part name: MultipartBody.Part?,
                   @Part description: MultipartBody.Part?,
                   @Part phone: MultipartBody.Part?,
                   @Part file: MultipartBody.Part?,
                   @Part bannerFile: MultipartBody.Part?,
                   @Part code_area: MultipartBody.Part?,
                   @Part city_id: MultipartBody.Part?
    ): Call<User>

    /**
     * Sends the contact data as form fields; Retrofit leaves out a field whose value is null, so
     * only the email, phone or code_area that is set reaches the server.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/update-contact-data")
    fun userEditEmailAndPhone(@Path("user_id") user_id: Int,
                              @Field("email") email: String?,
                              @Field("phone") phone: String?,
                              @Field("code_area") code_area: String?): Call<User>

    @GET("users/{id}/")
    fun getUserInfo(@Path("id") id: Int): Call<User>

    @POST("users/authenticate")
    fun authenticate(@Body request: UserSigninRequest): Call<User>

    @POST("users/authenticate-socialite")
    fun authenticateSocialMedia(@Body request: UserSigninRequestSocialMedia): Call<User>

    @POST("users/authenticate-google")
    fun authenticateSocialMediaGoogle(@Body request: UserSigninRequestGoogle): Call<User>

    @POST("users")
    fun register(@Body request: UserRegisterRequest): Call<UserRegisterResponse>

    /**
     * Each map entry becomes one query parameter, and an empty map lists users with no filter; the
     * users come wrapped in an ApiResponse.
     */
    @GET("users")
    fun getUsers(@QueryMap filters: Map<String, String>): Call<ApiResponse<List<User>>>

    @FormUrlEncoded
    @POST("users/logout")
    fun logout(@Field("device_id") deviceId: String): Call<Unit>

    @FormUrlEncoded
    @POST("users/password/reset/email")
    fun forgotSendCode(@Field("email") email: String): Call<UserForgotSendCodeResponse>

    /**
     * Second reset step, which sends the same email together with the code the user received, both
     * as form fields.
     */
    @FormUrlEncoded
    @POST("users/password/reset/verify")
    fun forgotVerifyCode(@Field("email") email: String,
                         @Field("code") code: Int): Call<UserForgotVerifyCodeResponse>

    /**
     * The JSON body holds only the new password; neither the email nor the code is sent with it.
     */
    @PATCH("users/password/renew")
    fun forgotRenewPassword(@Body password: UserForgotRenewPasswordRequest): Call<UserForgotRenewPasswordResponse>

    @GET("users/{user_id}/profile")
    fun getUserAndPets(@Path("user_id") userId: Int): Call<UserAndPetsResponse>

    /**
     * The body type is Unit, so the answer comes only from the HTTP outcome of the call.
     */
    @POST("users/validate-existence")
    fun userExists(@Body request: UserExistsRequest): Call<Unit>

}
