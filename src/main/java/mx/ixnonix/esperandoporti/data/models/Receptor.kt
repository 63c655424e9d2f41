/*
 * Describes a receptor profile read from JSON via Gson and made Parcelable so it can travel inside
 * Android Bundles or Intents between components.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only id and active are non-null primitives; every text field is nullable, so readers must handle
 * absent values.
 */
@Parcelize
data class Receptor(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("role") val role: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("code_area") val code_area: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("banner_url") val banner_url: String?,
        @SerializedName("image_url") val image_url: String?,
        @SerializedName("active") val active: Boolean
) : Parcelable
