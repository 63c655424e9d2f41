/*
 * Turns search options for the categorized places endpoint into a string query map.
 */
package mx.ixnonix.esperandoporti.data.models

data class PlacesCategorizedRequest(
    val name : String? = null,
    val listCategories: List<Int> = emptyList(),
    val paginable: Boolean = true,
    val country: String? = null
){
    fun toQueryMap() : Map<String,String> {
        val maps = HashMap<String, String>()
        // An indexed key is used for each id, so listCategories [3, 7] gives categories[0]=3 and
        // categories[1]=7.
        listCategories.forEachIndexed { index, place_category ->
            maps["categories[$index]"] = place_category.toString()
        }
        // paginable is always sent, as "true" or "false"; a null name or country is left out.
        maps["paginable"] = paginable.toString()
        name?.let {
            maps["name"] = it
        }
        country?.let {
            maps["country"] = it
        }
        return maps
    }
}
