/*
 * Country entry read from JSON with Gson, made of an id and a name.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class Country(@SerializedName("id") val id: Int, @SerializedName("name") val name: String)
