package mx.ixnonix.esperandoporti.data.models

/**
 * Result of sending a reset code, with an optional message; empty() leaves it null.
 */
data class UserForgotSendCodeResponse(val message: String?) {

    companion object {
        fun empty(): UserForgotSendCodeResponse {
            return UserForgotSendCodeResponse(null)
        }
    }

}
