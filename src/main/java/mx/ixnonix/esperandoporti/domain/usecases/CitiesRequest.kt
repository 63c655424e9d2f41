/*
 * Turns optional city filters into query parameters, adding "name" and "page" only when set.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import java.util.HashMap

data class CitiesRequest(var searchName: String? = null, var page : Int?=null){
    fun toQueryMap():HashMap<String,String>{
        val queryMap = HashMap<String,String>()
        if (searchName != null)
            queryMap["name"] = searchName!!
        if(page!=null)
            queryMap["page"] = page.toString()
        return queryMap
    }
}
