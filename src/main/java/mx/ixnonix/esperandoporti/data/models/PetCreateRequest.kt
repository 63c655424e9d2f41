/*
 * Builds the JSON body for creating a pet listing with an optional date_limit. It uses the same
 * Gson key mapping as the lost-pet request but has no location fields. Most properties are var, so
 * a form can edit an instance in place; gender is val and fixed at construction.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetCreateRequest(
    @SerializedName("name") var name: String,
    @SerializedName("description") var description: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("color_id") var colorId: Int?,
    @SerializedName("age") var age: Double,
    @SerializedName("species_id") var speciesId: Int?,
    @SerializedName("race_id") var breedId: Int?,
    @SerializedName("disability_id") var disability: Int?,
    @SerializedName("is_sterilized") var sterilized: String,
    @SerializedName("size") var size: String,
    @SerializedName("images") var images: List<Int>?,
    @SerializedName("status") var status: String = "for_adoption",
    @SerializedName("date_limit") var dateLimit: String?
) {
    companion object {
        fun empty() = PetCreateRequest(
            name = "",
            description = "",
            gender = "",
            colorId = null,
            age = 0.0,
            speciesId = null,
            breedId = null,
            disability = null,
            sterilized = "false",
            size = "",
            images = null,
            status = "",
            dateLimit = null
        )

        /**
         * Fills gaps so the non-null fields stay valid: a missing description becomes "", age 0.0,
         * size "big" and status "for_adoption". Images with a null id are dropped, so images whose
         * ids are 3, null and 7 give [3, 7].
         */
        fun fromPet(pet: Pet) = PetCreateRequest(
            name = pet.name,
            description = pet.description ?: "",
            gender = pet.gender,
            colorId = pet.color?.id,
            age = pet.age ?: 0.0,
            speciesId = pet.species?.id,
            breedId = pet.breed?.id,
            disability = pet.disability?.id,
            sterilized = Pet.isSterilized(pet.sterilized),
            size = pet.size ?: "big",
            images = pet.images?.mapNotNull { it.id },
            status = pet.status ?: "for_adoption",
            dateLimit = pet.dateLimit
        )
    }
}
