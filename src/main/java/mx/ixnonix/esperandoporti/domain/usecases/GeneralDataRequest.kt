/*
 * Holds the filters for one search across several model kinds. Gson names map the fields into a
 * JSON body, and toQueryMap turns them into query parameters. By default a request asks for three
 * statuses and six models, with a limit of 10 and random off.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.annotations.SerializedName

data class GeneralDataRequest(
    @SerializedName("search")
    var searchText: String? = null,
    @SerializedName("status")
    var status: List<STATUS>? = listOf(
        STATUS.ADOPTION,
        STATUS.ADOPTION_URGENT,
        STATUS.LOST
    ),
    @SerializedName("in")
    var inModels: List<MODELS>? = listOf(
        MODELS.PETS,
        MODELS.PLACES,
        MODELS.USERS,
        MODELS.SUCCESS_POST, 
        MODELS.TREES, 
        MODELS.BLOG
    ),
    @SerializedName("limit")
    var limitPerModel: Int = 10,
    @SerializedName("random")
    var random: Boolean = false,
    @SerializedName("country")
    var country: String? = null
) {
    fun toQueryMap(): Map<String, String> {
        val map = HashMap<String, String>()
        searchText?.let { map["search"] = it }
        // Each list is spread into indexed keys, so the default status list gives status[0],
        // status[1] and status[2]. A null list or text adds no key, but limit and random are
        // always set.
        status?.forEachIndexed { index, statusItem -> map["status[$index]"] = statusItem.value }
        inModels?.forEachIndexed { index, modelItem -> map["in[$index]"] = modelItem.value }
        map["limit"] = limitPerModel.toString()
        map["random"] = if (random) "true" else "false"
        country?.let { map["country"] = it }
        return map
    }
}
