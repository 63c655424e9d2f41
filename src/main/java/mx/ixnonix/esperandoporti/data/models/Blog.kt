/*
 * Models a blog post that Gson maps from JSON, with its author, content blocks and comments. The
 * date is kept as raw text and parsed on read. toggleLike and toggleDislike flip the reader's
 * reaction locally and adjust both counts, so after either toggle at most one reaction is set.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

import java.util.Date

import mx.ixnonix.esperandoporti.core.extension.toDate

class Blog (
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("short_description") val summary: String,
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("date") private val unformatted_date: String,
    @SerializedName("reading") val reading: String,
    @SerializedName("has_like") var hasLike: Boolean,
    @SerializedName("number_of_likes") var likesCount: Int,
    @SerializedName("has_dislike") var hasDislike: Boolean,
    @SerializedName("number_of_dislikes") var dislikesCount: Int,
    @SerializedName("number_of_comments") var commentsCount: Int,
    @SerializedName("author") val author: User?,
    @SerializedName("contents") val contents: List<BlogContent>,
    @SerializedName("comment") val comments: List<Comment>
) {

    /**
     * Re-parsed from the raw text with pattern yyyy-MM-dd on every access, not cached.
     */
    val date: Date?
    get() = unformatted_date.toDate("yyyy-MM-dd")

    fun toggleLike() {
        // Example: not liked, 5 likes, disliked, 3 dislikes becomes liked with 6 likes, not
        // disliked with 2 dislikes. A second call then unlikes, giving 5 likes.
        hasLike = hasLike !== true
        likesCount = if (hasLike) likesCount.inc() else likesCount.dec()
        if (hasDislike) {
            hasDislike = false
            dislikesCount = dislikesCount.dec()
        }
    }

    fun toggleDislike() {
        hasDislike = hasDislike !== true
        // Mirrors toggleLike: setting a dislike clears an existing like and decrements its count.
        dislikesCount = if (hasDislike) dislikesCount.inc() else dislikesCount.dec()
        if (hasLike) {
            hasLike = false
            likesCount = likesCount.dec()
        }
    }
    companion object {

        /**
         * Placeholder with -1 for the id and all three counts, false flags, no author and empty
         * lists.
         */
        fun empty() = Blog(-1, "", "", "", "", "",
                false, -1, false, -1, -1, null,
                arrayListOf<BlogContent>(), arrayListOf<Comment>())

    }
}
