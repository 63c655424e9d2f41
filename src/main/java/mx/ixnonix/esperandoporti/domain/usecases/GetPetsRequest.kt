/*
 * Holds optional filters for pet listing queries and turns them into a flat string map of query
 * parameters. Every null field is left out, so a request with no fields set yields an empty map.
 */
package mx.ixnonix.esperandoporti.domain.usecases

class GetPetsRequest(
    var statusList: List<String>? = null,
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

    /**
     * Keys are added only for non-null fields. statusList expands to indexed keys: statusList
     * ["a","b"] with page 2 gives status[0]=a, status[1]=b and page=2, and an empty list adds
     * nothing. isSterilized becomes "1" or "0", and breedId is sent under race_id.
     */
    fun toQueryMap(): Map<String, String> {
        val queryMap = HashMap<String, String>()
        this.statusList?.forEachIndexed { index, s -> queryMap["status[$index]"] = s }
        this.page?.let { queryMap["page"] = it.toString() }
        this.userId?.let { queryMap["user_id"] = it.toString() }
        this.name?.let { queryMap["name"] = it }
        this.description?.let { queryMap["description"] = it }
        this.gender?.let { queryMap["gender"] = it }
        this.age?.let { queryMap["age"] = it }
        this.isSterilized?.let { queryMap["is_sterilized"] = if (it) "1" else "0" }
        this.size?.let { queryMap["size"] = it }
        this.speciesId?.let { queryMap["species_id"] = it.toString() }
        this.breedId?.let { queryMap["race_id"] = it.toString() }
        this.disabilityId?.let { queryMap["disability_id"] = it.toString() }
        this.colorId?.let { queryMap["color_id"] = it.toString() }
        this.cityId?.let { queryMap["city_id"] = it.toString() }
        return queryMap
    }
}
