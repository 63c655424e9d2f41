package mx.ixnonix.esperandoporti.data.models

/**
 * DTO de solicitud de confirmación de código del proceso de olvido de contraseña
 *
 * @property code código a verificar
 */
data class UserForgotVerifyCodeRequest(
    val email: String,
    val code: Int
)
