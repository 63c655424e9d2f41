/*
 * Success post as served by the API, including its content blocks; the raw date string stays
 * private behind a parsed date property.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

import java.util.Date

import mx.ixnonix.esperandoporti.core.extension.toDate

class SuccessPost(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("short_description")
    val summary: String,

    @SerializedName("cover_url")
    val coverUrl: String,

    @SerializedName("date")
    private val unformatted_date: String,

    @SerializedName("contents")
    val contents: MutableList<SuccessContent>
) {
    /**
     * Reparsed on every read with the yyyy-MM-dd pattern, and nullable, so callers must handle a
     * missing result.
     */
    val date: Date? get() = unformatted_date.toDate("yyyy-MM-dd")

    companion object {
        fun empty() =
            SuccessPost(
                -1,
                "",
                "",
                "",
                "",
                mutableListOf()
            )
    }
}
