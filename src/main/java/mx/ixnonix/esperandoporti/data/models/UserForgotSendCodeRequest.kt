package mx.ixnonix.esperandoporti.data.models

/**
 * Request model holding the email to which a reset code goes.
 */
data class UserForgotSendCodeRequest(val email: String)
