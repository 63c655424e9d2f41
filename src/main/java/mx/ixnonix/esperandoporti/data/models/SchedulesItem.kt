/*
 * Schedule entry from JSON with a description, an id and a required Pivot.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Defaults apply only when built from Kotlin without those arguments.
 */
@Parcelize
data class SchedulesItem(

	@SerializedName("description")
	val description: String = "",

	@SerializedName("pivot")
	val pivot: Pivot,

	@SerializedName("id")
	val id: Int = 0
) : Parcelable
