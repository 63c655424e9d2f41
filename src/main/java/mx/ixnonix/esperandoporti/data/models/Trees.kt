/*
 * Tree record from the trees endpoints, mapped by Gson: coordinates arrive as strings, while size,
 * origin, main use and leaves arrive as integer codes, and deletedAt and ownerId stay untyped as
 * Any?. Its images come as a list of nested Image objects.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

class Trees(

	@SerializedName("address")
	val address: String,

	@SerializedName("common_name")
	val commonName: String,

	@SerializedName("deleted_at")
	val deletedAt: Any?,

	@SerializedName("description")
	val description: String,

	@SerializedName("height_description")
	val heightDescription: String,

	@SerializedName("id")
	val id: Int,

	@SerializedName("images")
	val images: List<Image>,

	@SerializedName("lat")
	val lat: String,

	@SerializedName("long")
	val long: String,

	@SerializedName("owner_id")
	val ownerId: Any?,

	@SerializedName("short_description")
	val shortDescription: String?,

	@SerializedName("size")
	val sizeId: Int,

	@SerializedName("species")
	val species: String,

	@SerializedName("origin")
	val origin: Int,

	@SerializedName("main_use")
	val main_use: Int,

	@SerializedName("inconvenience")
	val inconvenience: String,

	@SerializedName("leaves")
	val leaves: Int
) {
	companion object {
		/**
		 * Positional placeholder with id -1 and blank or zero fields; its argument order must
		 * follow the constructor, so reordering the properties breaks it.
		 */
		fun empty() = Trees("", "", null, "", "", -1, listOf(), "", "", null, null, 0, "", 0, 0, "", 0)
	}

	data class Image(

		@SerializedName("filename")
		val filename: String,

		@SerializedName("id")
		val id: Int,

		@SerializedName("image_url")
		val imageUrl: String,

		@SerializedName("principal")
		val principal: Boolean
	)
}
