/*
 * Carries the complaint media array to the preview destination through Navigation. toBundle writes
 * the array under the key "mComplaintMedia". fromBundle reads it back into a typed array. It
 * throws IllegalArgumentException when the key is missing or the stored value is null.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview

import android.os.Bundle

import androidx.navigation.NavArgs

import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

data class PreviewFragmentArgs(
  val mComplaintMedia: Array<ComplaintMedia>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("mComplaintMedia", this.mComplaintMedia)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            // The bundle's class loader is set first, so that ComplaintMedia parcelables can be
            // unparcelled.
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            val __mComplaintMedia : Array<ComplaintMedia>?
            if (bundle.containsKey("mComplaintMedia")) {
                val __array = bundle.getParcelableArray("mComplaintMedia")
                __mComplaintMedia = if (__array != null) {
                    // getParcelableArray returns plain Parcelables, so each element is cast back
                    // to ComplaintMedia. An element of any other type throws ClassCastException.
                    __array.map { it as ComplaintMedia }.toTypedArray()
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"mComplaintMedia\" is missing and does not have an android:defaultValue")
            }
            if (__mComplaintMedia == null) {
                throw IllegalArgumentException("Argument \"mComplaintMedia\" is marked as non-null but was passed a null value.")
            }
            return PreviewFragmentArgs(__mComplaintMedia)
        }
    }
}
