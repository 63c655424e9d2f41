package mx.ixnonix.esperandoporti.data.models

/**
 * JSON body for the password renew call, holding only the new password.
 */
data class UserForgotRenewPasswordRequest(val password: String)
