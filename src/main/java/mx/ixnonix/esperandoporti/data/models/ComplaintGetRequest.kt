/*
 * Holds optional filters for listing complaints and turns them into a string map of query
 * parameters. The Gson names use the same keys as that map.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ComplaintGetRequest(
    @SerializedName("created_by")
    var createdBy: Int? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("date")
    var date: Date? = null,
    @SerializedName("status")
    var status: ComplaintStatus? = null,
    @SerializedName("paginable")
    var paginable: Boolean = false
) {

    /**
     * Each null filter is left out, so the server sees only the filters that are set; a request
     * with only categoryId = 3 gives {category_id=3, paginable=false}.
     */
    fun toQueryMap(): Map<String, String> {

        val hashtable = HashMap<String, String>()

        createdBy?.let {  hashtable["created_by"] = createdBy.toString() }
        categoryId?.let { hashtable["category_id"] = categoryId.toString() }
        address?.let { hashtable["address"] = it }

        date?.let {
            // The time of day is dropped: only year, month and day are sent, in the form
            // yyyy-MM-dd, using the device's default locale.
            hashtable["date"] = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(it)
        }

            status?.let { hashtable["status"] = it.apiName }

        hashtable["paginable"] = "false"

        return hashtable
    }
}
