/*
 * Record linking a pet, its loss report, owner and finder with a status and coordinates, read from
 * JSON by Gson keys and passed between Android components as a Parcelable. The secondary
 * constructor and writeToParcel must keep the exact same order: id, status, longitude, latitude,
 * then owner, loss report, pet and finder, each nullable object preceded by an int flag. CREATOR
 * lets the platform rebuild instances from a Parcel.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import mx.ixnonix.esperandoporti.core.extension.parcelableCreator

data class MissingNotification(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("long")
    var longitude: String,
    @SerializedName("lat")
    var latitude: String,
    @SerializedName("owner")
    var owner: User?,
    @SerializedName("loss_report")
    var lostReport: Pet.LostReportPet?,
    @SerializedName("pet")
    var pet: Pet?,
    @SerializedName("finder")
    var finder: User?
) : Parcelable {
    /**
     * A flag of 0 yields null and any other value reads the nested object; the !! on strings
     * throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Pet.LostReportPet.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Pet.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        // Writing 1 before the object, or 0 alone, tells the reader whether a nested object
        // follows; owner is a var, so !! is needed instead of a smart cast.
        if (owner != null) {
            parcel.writeInt(1)
            owner!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (lostReport != null) {
            parcel.writeInt(1)
            lostReport!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pet != null) {
            parcel.writeInt(1)
            pet!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (finder != null) {
            parcel.writeInt(1)
            finder!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable lookup expects;
     * newArray returns null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<MissingNotification> {
        override fun createFromParcel(parcel: Parcel): MissingNotification {
            return MissingNotification(parcel)
        }

        override fun newArray(size: Int): Array<MissingNotification?> {
            return arrayOfNulls(size)
        }
    }
}
