/*
 * Holds optional filters for searching lost and found pets and converts them into query
 * parameters. toQueryMap always adds the statuses lost and find, then adds each non-null filter;
 * unlike the adoption request it has no city filter and its fields are read-only.
 */
package mx.ixnonix.esperandoporti.data.models

data class PetGetMissingsFindRequest(
    val userId: Int? = null,
    val page: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val gender: String? = null,
    val age: String? = null,
    val isSterilized: Boolean? = null,
    val size: String? = null,
    val speciesId: Int? = null,
    val breedId: Int? = null,
    val disabilityId: Int? = null,
    val colorId: Int? = null
) {
    fun toQueryMap(): Map<String, String> {
        val result = hashMapOf<String, String>()
        result["status[0]"] = "lost"
        result["status[1]"] = "find"
        page?.let { result["page"] = it.toString() }
        userId?.let { result["user_id"] = it.toString() }
        name?.let { result["name"] = it }
        description?.let { result["description"] = it }
        gender?.let { result["gender"] = it }
        age?.let { result["age"] = it }
        // Sterilized is sent as a digit, so false gives is_sterilized=0.
        isSterilized?.let { result["is_sterilized"] = if (it) "1" else "0" }
        size?.let { result["size"] = it }
        speciesId?.let { result["species_id"] = it.toString() }
        // breedId maps to the race_id key.
        breedId?.let { result["race_id"] = it.toString() }
        disabilityId?.let { result["disability_id"] = it.toString() }
        colorId?.let { result["color_id"] = it.toString() }
        return result
    }
}
