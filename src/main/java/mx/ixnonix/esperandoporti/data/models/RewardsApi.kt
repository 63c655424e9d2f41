/*
 * Retrofit endpoints for reward data: levels, active actions, and recording a user reward. Each
 * returns a Call that the caller must execute or enqueue.
 */
package mx.ixnonix.esperandoporti.data.models

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardsApi {

    /**
     * With the defaults the request asks for the unpaginated list ordered by goal ascending, e.g.
     * reward-levels?paginable=false&order_by=goal&order_type=asc.
     */
    @GET("reward-levels")
    fun getRewardLevels(@Query("paginable") paginable: Boolean = false,
                        @Query("order_by") orderBy: String = "goal",
                        @Query("order_type") orderType: String = "asc"): Call<List<RewardLevel>>

    /**
     * Active is sent as an integer, with 1 as the default.
     */
    @GET("reward-actions")
    fun getRewardActions(@Query("paginable") paginable: Boolean = false,
                         @Query("active") isActive: Int = 1): Call<List<RewardAction>>

    /**
     * Sends user_id and key as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("user-rewards")
    fun createUserReward(@Field("user_id") userId: Int,
                         @Field("key") rewardActionKey: String): Call<UserRewardAction>

}
