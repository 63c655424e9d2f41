/*
 * Gson request body carrying an email, or a phone with its area code, for lookup.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

class UserExistsRequest(
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("code_area") var codeArea: String? = null
)
