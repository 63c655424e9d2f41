/*
 * Shows a paged list of users in a RecyclerView, with one loader row after the users while
 * hasNextPage is true. Positions below the user count map to user rows and the rest map to the
 * loader type. Only user rows are bound: each shows the name and a circle-cropped picture, and
 * forwards taps to the supplied callback. setUsers replaces the list and addUsers appends a page,
 * and both take the next-page flag from the caller.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ViewTarget

import kotlinx.android.synthetic.main.item_feed_user.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.User

/**
 * itemUserClick receives the User bound to the tapped row.
 */
class UsersAdapter(private val itemUserClick: (User) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_LOADER = 1
    private var TYPE_USER = 0

    var hasNextPage = false

    val mUsers: MutableList<User> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LOADER -> {
                val view = layoutInflater.inflate(R.layout.item_general_loader, parent, false)
                LoaderViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_feed_user, parent, false)
                UsersViewHolder(view)
            }
        }
    }

    /**
     * Example: with 3 users and hasNextPage true, positions 0 to 2 are user rows and position 3 is
     * the loader.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mUsers.size) {
            TYPE_USER
        } else {
            TYPE_LOADER
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the loading indicator while more pages are available
        return if (hasNextPage)
            mUsers.size + 1
        else
            mUsers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader holders need no data, so only user holders are bound.
        when (holder) {
            is UsersViewHolder -> {
                holder.bind(mUsers[position])
            }
        }
    }

    fun setUsers(data: List<User>, isNextPage: Boolean) {
        mUsers.clear()
        mUsers.addAll(data)
        notifyDataSetChanged()
        hasNextPage = isNextPage
    }

    /**
     * Appends without deduplication, so a page passed twice shows its users twice.
     */
    fun addUsers(data: List<User>, isNextPage: Boolean) {
        mUsers.addAll(data)
        notifyDataSetChanged()
        hasNextPage = isNextPage
    }

    /**
     * Also resets the flag, so an emptied list shows no loader row.
     */
    fun clearUsers() {
        hasNextPage = false
        mUsers.clear()
        notifyDataSetChanged()
    }

    private class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class UsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The click listener captures this binding's user, which keeps taps correct after a holder
         * is recycled. Glide's error image covers a failed load and its fallback image covers a
         * null URL, and both use the account placeholder.
         */
        fun bind(user: User): ViewTarget<ImageView, Drawable> = with(itemView) {
            setOnClickListener {
                itemUserClick.invoke(user)
            }

            // Null, empty or whitespace-only names display as "Anónimo".
            itemUserFeedName.text = if (user.name.isNullOrBlank()) {
                "Anónimo"
            } else {
                user.name
            }

            Glide.with(itemUserFeedPicture)
                .load(user.userPictureUrl)
                .transform(CircleCrop())
                .error(R.drawable.ph_account)
                .fallback(R.drawable.ph_account)
                .into(itemUserFeedPicture)
        }
    }
}
