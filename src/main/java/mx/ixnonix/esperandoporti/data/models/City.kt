/*
 * Holds a city that Gson parses from JSON and that can be passed between Android components as a
 * Parcelable. The country getter builds a new Country from the flat id and name fields on every
 * read.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class City(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("state_id") val stateId: Int,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("country_name") val countryName: String
) :Parcelable{

    val country: Country
        get() {
            return Country(countryId, countryName)
        }
}
