/*
 * Gson-mapped subcategory entry made Parcelable by @Parcelize so it can be put in a Bundle; only
 * pivot has no default value.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubcategoriesItem(

	@SerializedName("name")
	val name: String = "",

	@SerializedName("pivot")
	val pivot: Pivot,

	@SerializedName("id")
	val id: Int = 0,

	@SerializedName("type")
	val type: String = ""
): Parcelable
