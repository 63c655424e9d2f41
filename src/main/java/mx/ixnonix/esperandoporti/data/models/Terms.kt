/*
 * Gson-mapped terms resource whose fields other than id may be null; empty() builds a placeholder
 * with id 0, unlike the constructor default of 1.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class Terms(

	@SerializedName("id")
	val id: Int = 1,

	@SerializedName("mime_type")
	val mime_type: String?,

	@SerializedName("src")
	val src: String?,

	@SerializedName("alt")
	val alt: String?,

	@SerializedName("type")
	val type: String?
) {
	companion object {
		fun empty() = Terms(0, "", "","", "")
	}
}
