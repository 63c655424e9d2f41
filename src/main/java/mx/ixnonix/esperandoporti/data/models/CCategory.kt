package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * Complaint category; isSelected is local state of the category picker.
 */
data class CCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the selection.
     */
    var isSelected: Boolean = false

    companion object {
        fun empty() = CCategory(0, "")
    }
}
