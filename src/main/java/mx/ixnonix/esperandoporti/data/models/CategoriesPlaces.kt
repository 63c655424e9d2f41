package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

/**
 * A place category; places is filled only by the categorized list.
 */
data class CategoriesPlaces(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("places")
    val places: List<Places>?
)
