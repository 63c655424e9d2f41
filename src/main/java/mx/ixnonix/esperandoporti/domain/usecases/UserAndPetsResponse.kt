/*
 * Holds a user's profile, categorized pets, city and reward progress as Gson reads them from JSON
 * keys named in @SerializedName. Several properties take other names than their keys, such as
 * banner_url becoming userBannerUrl and next_level_progress becoming progressToNextLevel.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.UserRewardAction

/**
 * Only id, role and progressToNextLevel are declared non-nullable, so every other field may be
 * absent from a response.
 */
data class UserAndPetsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("role") val role: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("code_area") val code_area: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("banner_url") val userBannerUrl: String?,
    @SerializedName("image_url") val userPictureUrl: String?,
    @SerializedName("pets") val pets: PetsStatusCategorized?,
    @SerializedName("city") val city: City?,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("country_id") val countryId: Int?,
    @SerializedName("last_reward") val lastReward: UserRewardAction?,
    @SerializedName("current_level") val currentLevel: RewardLevel?,
    @SerializedName("next_level") val nextLevel: RewardLevel?,
    @SerializedName("next_level_progress") val progressToNextLevel: Double
) {
    companion object {
        /**
         * Builds a placeholder with id -1, an empty role and 0.0 progress, leaving every nullable
         * field null.
         */
        fun empty(): UserAndPetsResponse =
            UserAndPetsResponse(
                -1,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0
            )
    }
}
