/*
 * Registration request that Gson serializes under the snake_case keys shown, and that Android can
 * pass between components as a Parcelable; every field is a mutable var.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * DTO de solicitud para un registro
 */
@Parcelize
data class UserRegisterRequest(
    @SerializedName("email")
    var email: String,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("password")
    var password: String,
    @SerializedName("code_area")
    var code_area: String?,
    @SerializedName("country_id")
    var countryId: Int?,
    @SerializedName("city_id")
    var cityId: Int?
) : Parcelable {

    companion object {
        /**
         * Blank starting value: email, password and code_area are empty strings, while phone,
         * countryId and cityId are null.
         */
        fun empty() = UserRegisterRequest("", null, "", "", null, null)
    }
}
