/*
 * Points a user earned through one reward action, read by Gson from snake_case keys, together with
 * the nested RewardAction; Parcelable lets it travel between Android components.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class UserRewardAction(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("reward_action_id") val rewardActionId: Int,
    @SerializedName("points_earned") val pointEarned: Int,
    @SerializedName("points_accumulated") val pointsAccumulated: Int,
    @SerializedName("action") val rewardAction: RewardAction
) : Parcelable {
    companion object {
        fun empty(): UserRewardAction {
            // Placeholder with every numeric field set to -1 and an empty RewardAction; as a plain
            // class without data, two such instances compare equal only by reference.
            return UserRewardAction(
                id = -1,
                userId = -1,
                rewardActionId = -1,
                pointEarned = -1,
                pointsAccumulated = -1,
                rewardAction = RewardAction.empty()
            )
        }
    }
}
