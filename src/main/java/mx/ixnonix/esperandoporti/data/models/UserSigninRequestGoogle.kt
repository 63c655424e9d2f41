package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * DTO de solicitud iniciar sesion servicios
 *
 * @property provider_id obtenido desde provedor de sesión
 * @property provider_name obtenido desde provedor de sesión
 * @property name obtenido desde provedor de sesión
 * @property deviceId identificador unico del dispositivo
 */
data class UserSigninRequestGoogle(
    var provider_id: String,
    var provider_name: String,
    var email: String,
    var name: String,
    @SerializedName("device_id") var deviceId: String,
    @SerializedName("notification_token") var notificationToken: String
) {
    companion object {
        /**
         * Every field, including the device id and notification token, is an empty string. The
         * instance must be filled in before it is sent as a real sign-in request.
         */
        fun empty() =
            UserSigninRequestGoogle(
                provider_id = "",
                provider_name = "",
                email = "",
                name = "",
                deviceId = "",
                notificationToken = ""
            )
    }
}
