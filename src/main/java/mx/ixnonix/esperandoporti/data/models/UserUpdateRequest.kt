/*
 * Bundles the fields of a user profile update, each property tagged with a Retrofit @Part name:
 * nullable text fields, country and city ids, and image and banner as OkHttp request bodies.
 */
package mx.ixnonix.esperandoporti.data.models

import okhttp3.RequestBody
import retrofit2.http.Part

data class UserUpdateRequest (
    @Part ("name") var name: String?,
    @Part ("description") var description:String?,
    @Part ("phone") var phone: String?,
    @Part ("code_area") var code_area:String?,
    @Part("image") var userImage: RequestBody?,
    @Part ("banner") var userBanner: RequestBody?,
    @Part ("country_id") var countryId: Int?,
    @Part ("city_id") var cityId: Int?
){
    companion object {
        /**
         * Returns an instance with every field null.
         */
        fun empty() : UserUpdateRequest{
            return UserUpdateRequest(
                name = null,
                description = null,
                phone = null,
                code_area = null,
                userImage = null,
                userBanner = null,
                countryId = null,
                cityId = null
            )
        }
    }
}
