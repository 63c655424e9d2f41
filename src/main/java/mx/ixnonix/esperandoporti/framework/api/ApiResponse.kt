/*
 * Gson model of a paginated list reply: the page's items in data, plus snake_case paging fields
 * mapped by SerializedName.
 */
package mx.ixnonix.esperandoporti.framework.api

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    val data: T,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("next_page_url")
    val nextPage: String?,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("total")
    val totalRows: Int
)
