/*
 * Carries the result of the general search, with one nullable field for each section mapped by
 * Gson from its JSON key. Pets arrive as a PetsCategorizedResponse, not as a plain list.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.User

data class GeneralDataResponse(
        @SerializedName("users")
        val users: List<User>?,
        @SerializedName("pets")
        val pets: PetsCategorizedResponse?,
        @SerializedName("places")
        val places: List<Places>?,
        @SerializedName("success_post")
        val successPost: List<SuccessPost>?,
        @SerializedName("trees")
        val trees: List<Trees>?,
        @SerializedName("blogs")
        val blogs: List<Blog>?
) {
    companion object {
        /**
         * Every section of this value is null, not an empty list, so callers must null-check each
         * field before using it.
         */
        fun empty(): GeneralDataResponse {
            return GeneralDataResponse(null, null, null, null, null, null)
        }
    }
}
