/*
 * Holds a social-media sign-in request body: token and provider, plus device and notification
 * identifiers, which Gson writes under the keys device_id and notification_token.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class UserSigninRequestSocialMedia (
    var token: String,
    var provider:String,
    @SerializedName("device_id") var deviceId: String,
    @SerializedName("notification_token") var notificationToken: String
){

    companion object{
        /**
         * Returns a new instance with all four fields blank.
         */
        fun empty() : UserSigninRequestSocialMedia{
            return UserSigninRequestSocialMedia(
                token = "",
                provider = "",
                deviceId = "",
                notificationToken = "")
        }
    }
}
