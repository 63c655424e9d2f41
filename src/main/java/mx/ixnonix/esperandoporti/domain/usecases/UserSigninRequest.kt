/*
 * Carries sign-in credentials and device details for Gson serialization, with validateRequest
 * checking them before use. A phone login needs an area code and replaces username with the phone,
 * while an email login must match the Android email pattern.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import android.util.Patterns

import com.google.gson.annotations.SerializedName

import mx.ixnonix.esperandoporti.core.exception.Failure

data class UserSigninRequest(
    @SerializedName("username")
    var username: String? = null,
    var phone: String?,
    @SerializedName("code_area")
    var codeArea: String? = null,
    var password: String?,
    @SerializedName("device_id")
    var deviceId: String,
    @SerializedName("notification_token")
    var notificationToken: String
) {

    /**
     * Checks in a fixed order and returns the first Failure found, so empty() fails with
     * emptyPhoneAndEmail before its empty password is checked.
     */
    fun validateRequest(): Failure? {
        return if (phone.isNullOrEmpty() && username.isNullOrEmpty()) {
            SigninRequestFailure.emptyPhoneAndEmail
        } else if (password.isNullOrEmpty()) {
            SigninRequestFailure.emptyPassword
        } else if (!phone.isNullOrEmpty()) {
            // A phone takes precedence over any username, so the email format is never checked
            // when a phone is present.
            if (codeArea.isNullOrEmpty())
                SigninRequestFailure.wrongPhoneFormat
            else {
                // Overwrites username with the phone, so the serialized username field carries the
                // phone number.
                username = phone
                return null
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(username ?: "").matches()) {
            // Reached only when phone is empty and username is set, so username is the email being
            // checked.
            SigninRequestFailure.wrongEmailFormat
        } else null
    }

    companion object {
        fun empty() = UserSigninRequest(
            username = null,
            phone = null,
            codeArea = null,
            password = "",
            deviceId = "",
            notificationToken = ""
        )
    }
}
