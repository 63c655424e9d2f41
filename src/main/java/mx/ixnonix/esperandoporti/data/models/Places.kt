/*
 * Holds one place record that Gson fills from the JSON keys in the annotations and that Android
 * can pass between components as a Parcelable. writeToParcel writes the fields in constructor
 * order and Creator.createFromParcel reads them back by position in that same order, so both must
 * change together. Each list is written as a presence flag, its size, then each item's own parcel
 * data. empty() builds a record with empty lists instead of nulls.
 */
package mx.ixnonix.esperandoporti.data.models

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import mx.ixnonix.esperandoporti.core.extension.parcelableCreator

data class Places (
    @SerializedName("address")
    val address: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("long")
    val long: Double = 0.0,
    @SerializedName("web_url")
    val webUrl: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("schedules")
    val schedules: List<SchedulesItem>?,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("banner_url")
    val bannerUrl: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("categories")
    val categories: List<CategoriesItem>?,
    @SerializedName("subcategories")
    val subcategories: List<SubcategoriesItem>?,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("lat")
    val lat: Double = 0.0
): Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; a Places
     * rebuilt from a parcel starts with bitmap null.
     */
    var bitmap: Bitmap? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeDouble(long)
        parcel.writeString(webUrl)
        parcel.writeString(phone)
        // Flag 1 means a size and items follow and 0 means null, so an empty list (flag 1, size 0)
        // comes back empty rather than null.
        if (schedules != null) {
            parcel.writeInt(1)
            parcel.writeInt(schedules.size)
            // Items are written inline with flags 0, so each item type must read back exactly what
            // it writes or every later field here is misread.
            schedules.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(bannerUrl)
        parcel.writeInt(id)
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (subcategories != null) {
            parcel.writeInt(1)
            parcel.writeInt(subcategories.size)
            subcategories.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeDouble(lat)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed through CREATOR, the static field Android looks up when it rebuilds a Places from a
     * parcel.
     */
    class Creator : Parcelable.Creator<Places> {

        // Each list is read as a presence flag, then its size, then its items
        override fun createFromParcel(parcel: Parcel): Places {
            // Arguments are positional, so the order of reads must match the order of writes in
            // writeToParcel exactly.
            return Places(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<SchedulesItem>(size).apply {
                        repeat(size) { add(parcelableCreator<SchedulesItem>().createFromParcel(parcel) as SchedulesItem) }
                    }
                } else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<CategoriesItem>(size).apply {
                        repeat(size) { add(parcelableCreator<CategoriesItem>().createFromParcel(parcel) as CategoriesItem) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<SubcategoriesItem>(size).apply {
                        repeat(size) { add(parcelableCreator<SubcategoriesItem>().createFromParcel(parcel) as SubcategoriesItem) }
                    }
                } else null,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        /**
         * Used by Android when it unmarshals arrays of Places; the slots start as null.
         */
        override fun newArray(size: Int): Array<Places?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Places> = Creator()

        fun empty(): Places {
            // Only the three lists need arguments because they have no defaults; with empty lists,
            // a parcel round trip restores empty lists rather than nulls.
            return Places(schedules = emptyList(), categories= emptyList(), subcategories = emptyList())
        }
    }
}
