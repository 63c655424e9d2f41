/*
 * Models a comment parsed from JSON. The toggle methods keep its like and dislike counters and
 * flags consistent, and its creation timestamp is read as UTC.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.TimeZone

import mx.ixnonix.esperandoporti.core.extension.toDate

class Comment(
	@SerializedName("id") val id: Int,
	@SerializedName("user_id") val userId: Int,
	@SerializedName("comment") val comment: String,
	@SerializedName("number_likes") var likesCount: Int,
	@SerializedName("has_like_comment") var hasLike: Boolean,
	@SerializedName("number_dislikes") var dislikesCount: Int,
	@SerializedName("has_dislike_comment") var hasDislike: Boolean,
	@SerializedName("user") val author: User,
	@SerializedName("created_at") private val unformatted_created_date: String?
) {

	/**
	 * Null when created_at was absent. Otherwise the text is parsed again with toDate on every
	 * access.
	 */
	val publishDate: Date?
		get() {
			return unformatted_created_date?.let {
				val timeZone = TimeZone.getTimeZone("UTC")
				it.toDate("yyyy-MM-dd HH:mm:ss", timeZone)
			}
		}

	/**
	 * A like and a dislike cannot both be set. For example, with 3 likes, 2 dislikes and
	 * hasDislike true, toggling the like gives 4 likes, 1 dislike and clears hasDislike.
	 */
	fun toggleLike() {
		hasLike = !hasLike
		likesCount = if (hasLike) likesCount + 1 else likesCount - 1
		if (hasDislike) {
			dislikesCount--
			hasDislike = false
		}
	}

	fun toggleDislike() {
		hasDislike = !hasDislike
		dislikesCount = if (hasDislike) dislikesCount + 1 else dislikesCount - 1
		if (hasLike) {
			likesCount--
			hasLike = false
		}
	}

	companion object {
		fun empty() =
			Comment(-1, -1, "", -1, false, -1, false, User.empty(), null)
	}

}
