/*
 * Gson-mapped pet image that can also travel in a Parcel. Only the four constructor fields are
 * written to a parcel. imageUri, isUpdloaded and originalUri live only in memory, so a restored
 * copy has them back at their defaults. replace() overwrites one image's state with another's.
 */
package mx.ixnonix.esperandoporti.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("filename") var filename: String?,
    @SerializedName("principal") var principal: Boolean,
    @SerializedName("id") var id: Int?
) : Parcelable {

    var imageUri: Uri? = null
    var isUpdloaded: Boolean = false
    var originalUri: Uri? = null
        get() {
            // While unset, each read adopts the current imageUri. Once it is non-null it sticks,
            // so later changes to imageUri leave it alone.
            if (field == null) field = imageUri
            return field
        }

    /**
     * Copies every field except originalUri, which keeps its own value or its pending fallback to
     * imageUri.
     */
    fun replace(image: Image) {
        id = image.id
        imageUrl = image.imageUrl
        filename = image.filename
        principal = image.principal
        isUpdloaded = image.isUpdloaded
        imageUri = image.imageUri
    }

    companion object {
        fun empty() = Image(null, null, false, null)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(filename)
        parcel.writeInt(if (principal) 1 else 0)
        // A presence flag precedes the id; a missing id writes only the flag
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
