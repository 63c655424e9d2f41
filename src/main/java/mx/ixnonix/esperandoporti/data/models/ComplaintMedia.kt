/*
 * Pairs a content Uri with whether it is an image or a video, and exposes the matching MIME
 * wildcard. The object can be passed through a Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same order: the Uri first, then the type name.
 */
package mx.ixnonix.esperandoporti.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ComplaintMedia(var uri: Uri, var type: MediaType) : Parcelable {

    enum class MediaType {
        IMAGE,
        VIDEO
    }

    val mediaType
        get() = when (type) {
            MediaType.IMAGE -> "image/*"
            MediaType.VIDEO -> "video/*"
        }

    companion object {
        fun empty() = ComplaintMedia(Uri.EMPTY, MediaType.IMAGE)
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        // The enum is stored by its name, so renaming a constant makes valueOf throw when reading
        // a parcel written with the old name.
        parcel.writeString(type.name)
    }

    class Creator : Parcelable.Creator<ComplaintMedia> {
        override fun createFromParcel(parcel: Parcel): ComplaintMedia {
            return ComplaintMedia(
                parcel.readParcelable(ComplaintMedia::class.java.classLoader)!!,
                MediaType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ComplaintMedia?> {
            return arrayOfNulls(size)
        }
    }
}
