/*
 * Holds optional filters for searching pets up for adoption and turns them into a string map of
 * query parameters for a paged request. toQueryMap always adds two status entries and copies only
 * the non-null filters, so a default instance yields just those two.
 */
package mx.ixnonix.esperandoporti.data.models

data class PetGetAdoptionsRequest(
    var userId: Int? = null,
    var page: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var isSterilized: Boolean? = null,
    var size: String? = null,
    var speciesId: Int? = null,
    var breedId: Int? = null,
    var disabilityId: Int? = null,
    var colorId: Int? = null,
    var cityId: Int? = null
) {
    fun toQueryMap(): Map<String, String> {
        val result = hashMapOf<String, String>()
        // Indexed keys let both statuses be sent as one list-style parameter.
        result["status[0]"] = "for_adoption"
        result["status[1]"] = "for_adoption_urgent"
        page?.let { result["page"] = it.toString() }
        userId?.let { result["user_id"] = it.toString() }
        name?.let { result["name"] = it }
        description?.let { result["description"] = it }
        gender?.let { result["gender"] = it }
        age?.let { result["age"] = it }
        // Writes "true" or "false", unlike PetGetMissingsFindRequest, which sends "1" or "0".
        isSterilized?.let { result["is_sterilized"] = it.toString() }
        size?.let { result["size"] = it }
        speciesId?.let { result["species_id"] = it.toString() }
        // breedId goes out under the key race_id.
        breedId?.let { result["race_id"] = it.toString() }
        disabilityId?.let { result["disability_id"] = it.toString() }
        colorId?.let { result["color_id"] = it.toString() }
        cityId?.let { result["city_id"] = it.toString() }
        return result
    }
}
