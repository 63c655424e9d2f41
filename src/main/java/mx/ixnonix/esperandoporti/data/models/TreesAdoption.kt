/*
 * Adoption record returned after posting an adoption; empty() gives a placeholder with a blank
 * tree id and user id 0.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class TreesAdoption(

	@SerializedName("tree_id")
	val treeId: String,

	@SerializedName("user_id")
	val userId: Int,

	@SerializedName("status")
	val status: String
) {
	companion object {
		fun empty() = TreesAdoption("", 0, "")
	}
}
