/*
 * Holds the search filters for the lost-pets map and flattens them into a string map of request
 * query parameters. The coordinates and radius are always sent, and every other filter is sent
 * only when it is set.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class GetLostPetsMapRequest(
    var lat: Double,
    var lng: Double,
    var meters: Int,
    var userId: Int? = null,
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
     * Reads the current field values on each call, renames lng, meters and breedId to long,
     * distance and race_id, and skips null filters. For example, lat 19.4, lng -99.1, meters 500
     * and isSterilized false give lat=19.4, long=-99.1, distance=500 and is_sterilized=0.
     */
    fun toQueryMap(): Map<String, String> {
        val map = HashMap<String, String>()
        map["lat"] = lat.toString()
        map["long"] = lng.toString()
        map["distance"] = meters.toString()
        userId?.let { map["user_id"] = userId.toString() }
        name?.let { map["name"] = name!! }
        description?.let { map["description"] = description!! }
        gender?.let { map["gender"] = gender.toString() }
        age?.let { map["age"] = age.toString() }
        isSterilized?.let { map["is_sterilized"] = if (isSterilized == true) "1" else "0" }
        size?.let { map["size"] = size!! }
        speciesId?.let { map["species_id"] = speciesId.toString() }
        breedId?.let { map["race_id"] = breedId.toString() }
        disabilityId?.let { map["disability_id"] = disabilityId.toString() }
        colorId?.let { map["color_id"] = colorId.toString() }
        cityId?.let { map["city_id"] = cityId.toString() }

        return map
    }

    companion object {
        fun empty(): GetLostPetsMapRequest = GetLostPetsMapRequest(0.0, 0.0, 0)
    }

}
