package mx.ixnonix.esperandoporti.data.models

/**
 * DTO de respuesta de la confirmación del código
 *
 * @property token devuelto por la confirmación del código
 *
 */
data class UserForgotVerifyCodeResponse(
    val token: String?
) {
    /**
     * The empty response carries a null token, so callers must handle null before using it.
     */
    companion object {
        fun empty(): UserForgotVerifyCodeResponse {
            return UserForgotVerifyCodeResponse(token = null)
        }
    }
}
