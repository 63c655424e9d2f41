package mx.ixnonix.esperandoporti.data.models

/**
 * DTO que responde cuando se es satisfactorio un registro de usuario
 */
data class UserRegisterResponse(
    val email: String?,
    val phone: String?,
    val id: Int?,
    val code_area: String?
) {
    companion object {
        /**
         * Every field is null here, so a default response has no usable id.
         */
        fun empty() = UserRegisterResponse(null, null, null, null)
    }
}
