/*
 * Carries the JSON body for creating a report. The date is sent as text and can be set from a
 * Date, and the local media list and original category are marked to stay out of the JSON.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ComplaintCreateRequest(
    @SerializedName("description") var description: String?,
    @SerializedName("long") var longitud: Double,
    @SerializedName("lat") var latitud: Double,
    @SerializedName("category_id") var categoryId: Int,
    @SerializedName("medias") var mediasId: MutableList<Int>?,
    @SerializedName("anonymous") var anonymous: Int,
    @SerializedName("date") var date: String,
    @SerializedName("address") var address: String,
    @SerializedName("status") var status: String?,
    @Expose(deserialize = false, serialize = false) var complaintMedias: MutableList<ComplaintMedia>,
    @Expose(deserialize = false, serialize = false) var originalCategory: CCategory?
){
    /**
     * Formats in the device's default time zone and locale, so the pattern gives text like
     * 2020-02-20 15:21:00 in local time, while Comment parses its dates as UTC.
     */
    fun setFormattedDate(date: Date) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        this.date = format.format(date)
    }

    companion object{
        fun empty() = ComplaintCreateRequest("", 0.0, 0.0, -1, arrayListOf(), 0, "2020-02-20 15:21:00", "Sin dirección", null, arrayListOf(), null)
    }
}
