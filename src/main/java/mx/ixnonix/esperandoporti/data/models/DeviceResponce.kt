/*
 * Device as returned by the API, readable by Gson and able to pass through a Parcel. writeToParcel
 * and Creator.createFromParcel must use the same order: id, device_id, a presence flag and value
 * for want_receive, then notification_token.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceResponce (@SerializedName("id") var id:Int,
                           @SerializedName("device_id") var device_id: String?,
                           @SerializedName("want_receive")var want_receive: Boolean?,
                           @SerializedName("notification_token") var notification_token:String?):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(device_id)
        // A Parcel has no nullable boolean, so a leading int marks whether a value follows: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (want_receive != null) {
            out.writeInt(1)
            out.writeInt(if (want_receive!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(notification_token)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DeviceResponce> {
        override fun createFromParcel(parcel: Parcel): DeviceResponce {
            // Arguments are evaluated left to right, matching the write order. The presence int is
            // read first, and the value int only when the flag is nonzero, so a null want_receive
            // uses one int, not two.
            return DeviceResponce(parcel.readInt(), parcel.readString(),if (parcel.readInt() != 0) parcel.readInt() != 0 else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<DeviceResponce?> {
            return arrayOfNulls(size)
        }
    }
}
