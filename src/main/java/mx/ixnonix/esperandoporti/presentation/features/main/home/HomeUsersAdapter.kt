/*
 * Shows users followed by one extra "see more" row, with two view types chosen by position. User
 * rows bind a User and report taps to itemUserClick. The extra row is set up once when its holder
 * is created and calls moreClick. setUsers replaces a private list and clearUsers empties it. The
 * extra row exists only while that list is not empty.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import kotlinx.android.synthetic.main.item_feed_user.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.User

/**
 * Home slide of users; while it holds users, a last "see more" row opens the users feed.
 */
class HomeUsersAdapter(private val itemUserClick: (User) -> Unit,
                       private val moreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val TYPE_USER = 0
    private val TYPE_MORE = 1
    private val mUsers = mutableListOf<User>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_MORE) {
            MoreViewHolder(inflater.inflate(R.layout.item_simple_text, parent, false))
        } else {
            UserViewHolder(inflater.inflate(R.layout.item_feed_user, parent, false))
        }
    }

    /**
     * Positions past the last user are the extra row. For example, with 3 users, positions 0 to 2
     * are users and position 3 is "see more".
     */
    override fun getItemViewType(position: Int): Int = if (position < mUsers.size) TYPE_USER else TYPE_MORE

    /**
     * Adds one for the extra row, but an empty list gives 0 rows, so "see more" never appears on
     * its own.
     */
    override fun getItemCount(): Int = if (mUsers.isEmpty()) 0 else mUsers.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The extra row needs no binding, because its text and listener are set in its init block.
        if (holder is UserViewHolder) holder.bind(mUsers[position])
    }

    fun setUsers(users: List<User>) {
        mUsers.clear()
        mUsers.addAll(users)
        notifyDataSetChanged()
    }

    fun clearUsers() {
        mUsers.clear()
        notifyDataSetChanged()
    }

    inner class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            (itemView as TextView).setText(R.string.main_see_more)
            itemView.setOnClickListener { moreClick() }
        }
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(user: User) = with(itemView) {
            setOnClickListener { itemUserClick(user) }
            // A null or blank name shows a fixed placeholder instead.
            itemUserFeedName.text = if (user.name.isNullOrBlank()) "Anónimo" else user.name
            // The picture is cropped to a circle. fallback covers a null URL and error covers a
            // failed load, and both show the account placeholder.
            Glide.with(itemUserFeedPicture)
                    .load(user.userPictureUrl)
                    .transform(CircleCrop())
                    .error(R.drawable.ph_account)
                    .fallback(R.drawable.ph_account)
                    .into(itemUserFeedPicture)
        }
    }
}
