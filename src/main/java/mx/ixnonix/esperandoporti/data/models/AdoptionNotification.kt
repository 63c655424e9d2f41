/*
 * Models an adoption notification that Gson fills from JSON and that Android passes around as a
 * Parcelable. The Parcel constructor and writeToParcel must mirror each other: id, then status,
 * then sender, receptor and pet. Each nullable object is preceded by an int flag. empty() gives id
 * 0 and all other fields null.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import mx.ixnonix.esperandoporti.core.extension.parcelableCreator

data class AdoptionNotification(
    @SerializedName("id") val id: Int,
    @SerializedName("status") var status: String?,
    @SerializedName("user") var sender: User?,
    @SerializedName("receptor") var receptor: User?,
    @SerializedName("pet") var pet: Pet?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel wrote. A flag of 0 means the object was null and no
     * data follows it.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            if (source.readInt() != 0) parcelableCreator<User>().createFromParcel(source) else null,
            if (source.readInt() != 0) parcelableCreator<User>().createFromParcel(source) else null,
            if (source.readInt() != 0) Pet.CREATOR.createFromParcel(source) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status)
        // Writes 1 followed by the User's own parcel data, or only 0 when sender is null.
        sender?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        receptor?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        pet?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdoptionNotification> = object : Parcelable.Creator<AdoptionNotification> {
            override fun createFromParcel(source: Parcel): AdoptionNotification = AdoptionNotification(source)
            override fun newArray(size: Int): Array<AdoptionNotification?> = arrayOfNulls(size)
        }

        fun empty() = AdoptionNotification(0, null, null, null, null)
    }

}
