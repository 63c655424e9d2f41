/*
 * Holds optional filters for listing missing pets and turns them into a string map of query
 * parameters through toQueryMap. The map always includes the missing status.
 */
package mx.ixnonix.esperandoporti.data.models

data class PetGetMissingsRequest(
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
        val map = HashMap<String, String>()
        // Status is set unconditionally, so a request with every field null still yields exactly
        // one entry.
        map["status[0]"] = PET_STATUS_MISSING
        page?.let { map["page"] = it.toString() }
        userId?.let { map["user_id"] = it.toString() }
        name?.let { map["name"] = it }
        description?.let { map["description"] = it }
        gender?.let { map["gender"] = it.toString() }
        age?.let { map["age"] = it.toString() }
        isSterilized?.let {
            // Booleans become "1" or "0" rather than true/false; for example, isSterilized = false
            // adds is_sterilized=0.
            map["is_sterilized"] = if (isSterilized) "1" else "0"
        }
        size?.let { map["size"] = it }
        speciesId?.let { map["species_id"] = it.toString() }
        // breedId is sent under the key race_id, not breed_id.
        breedId?.let { map["race_id"] = it.toString() }
        disabilityId?.let { map["disability_id"] = it.toString() }
        colorId?.let { map["color_id"] = it.toString() }
        return map
    }
}
