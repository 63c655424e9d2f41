package mx.ixnonix.esperandoporti.data.models

import kotlin.Unit

/**
 * Result of the password renew call, which carries no data; empty() builds one with the single
 * Unit value.
 */
data class UserForgotRenewPasswordResponse(val unit: Unit) {

    companion object {
        fun empty(): UserForgotRenewPasswordResponse {
            return UserForgotRenewPasswordResponse(Unit)
        }
    }

}
