/*
 * Pairs the JSON id, stored as for_adoption_urgent, with the finder User and makes the pair
 * Parcelable. The parcel holds the int and then the finder's own fields, and CREATOR reads them
 * back in that order, so both sides must change together.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import mx.ixnonix.esperandoporti.core.extension.parcelableCreator

data class FoundReportUser(
    @SerializedName("id") val for_adoption_urgent: Int,
    @SerializedName("finder") val finder: User
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(for_adoption_urgent)
        finder.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoundReportUser> {
            override fun createFromParcel(parcel: Parcel): FoundReportUser {
                // Reads the int first, then hands the same parcel on to rebuild the User.
                return FoundReportUser(parcel.readInt(), parcelableCreator<User>().createFromParcel(parcel) as User)
            }

            override fun newArray(size: Int): Array<FoundReportUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
