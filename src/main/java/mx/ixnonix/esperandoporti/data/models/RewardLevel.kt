/*
 * A reward tier with a point goal, badge and description, read by Gson and Parcelable for passing
 * between screens.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class RewardLevel(
        @SerializedName("id") val id: Int,
        @SerializedName("goal") val goal: Int,
        @SerializedName("badget_url") val badgeUrl: String,
        @SerializedName("reward_description") val rewardDescription: String,
        @SerializedName("name") val name: String,
        @SerializedName("level") val level: Int
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so Parcelize does not write this or
     * validActions into the parcel; both start at their defaults after unparcelling.
     */
    var isActionsShown: Boolean = false
    var validActions: List<RewardAction> = emptyList()
}
