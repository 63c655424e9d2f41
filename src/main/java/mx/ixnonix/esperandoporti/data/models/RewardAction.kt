/*
 * A reward action from the server, linking a key to a point value and a user-facing message;
 * Parcelable for passing between screens.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class RewardAction(
        @SerializedName("id") val id: Int,
        @SerializedName("key") val key: String,
        @SerializedName("description") val description: String,
        @SerializedName("points") val points: Int,
        @SerializedName("message") val message: String,
        @SerializedName("active") val isActive: Boolean
) : Parcelable {

    companion object {
        /**
         * Uses -1 for id and points and false for active as a placeholder.
         */
        fun empty() = RewardAction(-1, "", "", -1, "", false)
    }
}
