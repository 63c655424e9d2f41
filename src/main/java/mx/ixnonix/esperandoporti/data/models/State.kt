/*
 * Gson model for a state, linked to its country by countryId.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("full_name") val fullName: String)
