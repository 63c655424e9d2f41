/*
 * Holds optional filters for listing urgent adoption cases and turns them into a string map of
 * query parameters through toQueryMap. It adds paginable and cityId filters and uses status[] as
 * the status key.
 */
package mx.ixnonix.esperandoporti.data.models

data class PetGetUrgentCasesRequest(
    val paginable: Boolean? = null,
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
    val colorId: Int? = null,
    val cityId: Int? = null
) {
    /**
     * Each null field is left out rather than sent empty, and the HashMap keeps no key order.
     */
    fun toQueryMap(): Map<String, String> {
        val map = HashMap<String, String>()
        map["status[]"] = PET_STATUS_FOR_ADOPTION_URGENT
        // paginable is sent as the text true or false, unlike is_sterilized below, which uses 1 or
        // 0.
        paginable?.let { map["paginable"] = it.toString() }
        page?.let { map["page"] = it.toString() }
        userId?.let { map["user_id"] = it.toString() }
        name?.let { map["name"] = it }
        description?.let { map["description"] = it }
        gender?.let { map["gender"] = it.toString() }
        age?.let { map["age"] = it.toString() }
        isSterilized?.let {
            map["is_sterilized"] = if (isSterilized) "1" else "0"
        }
        size?.let { map["size"] = it }
        speciesId?.let { map["species_id"] = it.toString() }
        breedId?.let { map["race_id"] = it.toString() }
        disabilityId?.let { map["disability_id"] = it.toString() }
        colorId?.let { map["color_id"] = it.toString() }
        // city_id is added only when cityId is set; for example, cityId = 7 adds city_id=7.
        cityId?.let { map["city_id"] = it.toString() }
        return map
    }
}
