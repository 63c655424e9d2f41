/*
 * Holds the body of a pet update, with Gson writing each annotated field under its snake_case key.
 * A request is filled from a Pet in one of two ways. fromPet builds a new request and fills gaps
 * with defaults. setPet overwrites an existing request with the Pet's raw values and leaves
 * dateLimit and selectedPrincipalImageId untouched.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PetUpdateRequest(
    var id: Int,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("color_id")
    var colorId: Int? = null,
    @SerializedName("age")
    var age: Double? = null,
    @SerializedName("species_id")
    var speciesId: Int? = null,
    @SerializedName("race_id")
    var breedId: Int? = null,
    @SerializedName("disability_id")
    var disability: Int? = null,
    @SerializedName("is_sterilized")
    var sterilized: String? = null,
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("images")
    var images: List<Int>? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("date_limit")
    var dateLimit: String? = null
){

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString;
     * -1 means no principal image.
     */
    @Expose(serialize = false, deserialize = false)
    var selectedPrincipalImageId: Int = -1


    fun setPet(pet: Pet) {
        id = pet.id
        name = pet.name
        description = pet.description
        gender = pet.gender
        colorId = pet.color?.id
        age = pet.age
        speciesId = pet.species?.id
        breedId = pet.breed?.id
        disability = pet.disability?.id
        // A null or false value both become the string "false".
        sterilized = if (pet.sterilized == true) "true" else "false"
        size = pet.size
        // Images without an id are dropped, and a null image list stays null.
        images = pet.images?.mapNotNull { image ->
            image.id
        }
        status = pet.status
    }

    companion object {
        /**
         * A placeholder request with id -1 and every other field null.
         */
        fun empty() = PetUpdateRequest(id = -1)
        fun fromPet(pet: Pet) : PetUpdateRequest {
            return PetUpdateRequest(
                id = pet.id,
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
                images = pet.images?.mapNotNull { image ->
                    image.id
                },
                status = pet.status ?: "for_adoption",
                dateLimit = pet.dateLimit,
            ).apply { selectedPrincipalImageId = pet.principalImage?.id ?: -1}
        }
    }


}
