/*
 * Builds the JSON body for reporting a pet as lost. Gson writes each property under its
 * @SerializedName key, so breedId goes out as race_id and longitude as long. The companion offers
 * a blank starting value and a conversion from an existing Pet that adds the location where the
 * pet went missing.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * The status default of "for_adoption" applies only when a caller omits status; both factories
 * below pass it explicitly, so neither of them uses the default.
 */
data class PetCreateLostRequest(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("color_id") val colorId: Int?,
    @SerializedName("age") val age: Double,
    @SerializedName("species_id") val speciesId: Int?,
    @SerializedName("race_id") val breedId: Int?,
    @SerializedName("disability_id") val disability: Int?,
    @SerializedName("is_sterilized") val sterilized: String,
    @SerializedName("size") val size: String,
    @SerializedName("images") val images: List<Int>?,
    @SerializedName("status") val status: String? = "for_adoption",
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    @SerializedName("address") val address: String?
) {
    companion object {
        /**
         * Placeholder with no ids, coordinates 0.0 and status "" instead of the default;
         * sterilized starts as the string "false".
         */
        fun empty() = PetCreateLostRequest(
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
            latitude = 0.0,
            longitude = 0.0,
            address = ""
        )

        // Location and address are taken from the lat, lng and address arguments; the rest comes from the pet itself.
        fun fromPet(pet: Pet, lat: Double, lng: Double, address: String) = PetCreateLostRequest(
            name = pet.name,
            description = pet.description,
            gender = pet.gender,
            colorId = pet.color?.id,
            age = pet.age ?: 0.0,
            speciesId = pet.species?.id,
            breedId = pet.breed?.id,
            disability = pet.disability?.id,
            sterilized = Pet.isSterilized(pet.sterilized),
            size = pet.size ?: "big",
            images = pet.images?.mapNotNull { it.id },
            status = pet.status,
            latitude = lat,
            longitude = lng,
            address = address
        )
    }
}
