/*
 * Models a user account as Gson builds it from the JSON of the user endpoints: annotated
 * properties take the snake_case keys, and the others match keys by their own names. The class is
 * Parcelable so a User can pass between Android components, and the role names are kept as
 * top-level constants.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class User(var id: Int,
                var role: String,
                var name: String?,
                var description: String?,
                var phone: String?,
                var email: String?,
                var code_area: String?,
                @SerializedName("image_url") var userPictureUrl: String?,
                @SerializedName("banner_url") var userBannerUrl: String?,
                @SerializedName("city") var city: City?,
                @SerializedName("city_id") val cityId: Int?,
                @SerializedName("country_id") val countryId: Int?,
                @SerializedName("last_reward") val lastReward : UserRewardAction?,
                @SerializedName("current_level") val currentLevel : RewardLevel?,
                @SerializedName("next_level") val nextLevel : RewardLevel?,
                @SerializedName("next_level_progress") val progressToNextLevel : Double) : Parcelable  {

    // Session data, not included in the parcel
    var token: String? = null
    var device: DeviceResponce? = null

    companion object {

        /**
         * Builds a blank user: id 0, an empty role, every nullable field null and progress 0.0,
         * with token and device left at their null defaults.
         */
        fun empty(): User {
            return User( 0, "", null, null, null, null, null,null, null, null, null, null, null, null, null, 0.0)
        }

    }

}

/**
 * Identificadores de los roles de usuario
 */

const val ADMIN: String = "admin"
const val CITY_HALL: String = "city_hall"
const val SHELTER: String = "shelter"
const val USER: String = "user"
