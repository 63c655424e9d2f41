/*
 * Pairs the home pets and places with optional search text; toQueryMap builds the query for the
 * request.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class PetsHomeRequest(
    @SerializedName("pets")
    val pets: PetsGetHome? = null,
    @SerializedName("places")
    val places: List<Places>? = null,
    val search: String? = null
){

    /**
     * Search is added only when it is non-null. The indexed keys ask for three statuses and both
     * pets and places, with eight random results.
     */
    fun toQueryMap(): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        queryMap.apply {
            if(search !=null) {
                this["search"] = search
            }
        }
        queryMap.put("status[0]", "lost")
        queryMap.put("status[1]", "for_adoption_urgent")
        queryMap.put("status[2]", "for_adoption")
        queryMap.put("in[0]", "pets")
        queryMap.put("in[1]", "places")
        queryMap.put("limit", "8")
        queryMap.put("random", "true")
        return queryMap
    }

    companion object{
        fun empty() = PetsHomeRequest()
    }
}
