/*
 * Holds a subcategory id and a place id, both defaulting to 0, and can be written to and rebuilt
 * from an Android Parcel.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("subcategory_id")
    val subcategoryId : Int = 0,
    @SerializedName("place_id")
    val placeId : Int = 0,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two ints must be written in the same order that createFromParcel reads them back, or the
     * ids swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        this.writeInt(subcategoryId)
        this.writeInt(placeId)
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot = with(parcel) {
            Pivot(
                subcategoryId = this.readInt(),
                placeId       = this.readInt(),
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<Pivot?> = arrayOfNulls(size)
    }

}
