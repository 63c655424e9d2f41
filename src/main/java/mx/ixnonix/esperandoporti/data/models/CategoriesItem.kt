/*
 * A named category that Gson reads and that can travel in a Parcel.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoriesItem(

	@SerializedName("name")
	val name: String = ""
) : Parcelable
