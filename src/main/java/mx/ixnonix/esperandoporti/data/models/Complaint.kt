/*
 * Models a citizen report from the API with views derived from its raw fields. The date string is
 * parsed to a Date, the status string is matched to ComplaintStatus by apiName, and that status is
 * turned into a Spanish label.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import mx.ixnonix.esperandoporti.core.extension.toDate

class Complaint(
    @SerializedName("id") var id: Int,
    @SerializedName("description") var description: String,
    @SerializedName("category") var category: CCategory?,
    @SerializedName("long") var longitud:Double,
    @SerializedName("lat") var latitud:Double,
    @SerializedName("date") var date: String,
    @SerializedName("address") var address:String,
    @SerializedName("status") var status:String,
    @SerializedName("medias") var medias: List<ComplaintMedia>?,
    @SerializedName("informer") var informer: User?
){

    /**
     * Holds media uploaded for this report. The Expose flags keep it out of the JSON when Gson is
     * set to honour Expose annotations.
     */
    @Expose(deserialize = false, serialize = false)
    var uploadedMedia: MutableList<CMedia> = arrayListOf()

    val date_2: Date?
        get() = date.toDate("yyyy-MM-dd HH:mm:ss")

    val enumStatus: ComplaintStatus?
        get() = ComplaintStatus.values().find { it.apiName == status }

    /**
     * Any status string that matches no ComplaintStatus gives a null enumStatus, which falls back
     * to the same label as PENDING.
     */
    val statusToShow: String
        get() = when(enumStatus){
                    ComplaintStatus.PENDING -> "Pendiente"
                    ComplaintStatus.PROCESSING -> "En proceso"
                    ComplaintStatus.DONE -> "Resuelto"
                    else -> "Pendiente"
                }

    companion object{
        fun empty() = Complaint(0, "", CCategory.empty(), 0.0, 0.0, "", "","", null, null)
    }
}
