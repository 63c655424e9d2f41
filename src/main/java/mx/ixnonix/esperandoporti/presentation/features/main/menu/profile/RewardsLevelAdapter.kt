/*
 * Shows reward levels, one row each, with a badge, name, goal points, level number and reward
 * description. Each row also has a nested list of actions that a tap on the row opens or closes.
 * setRewardLevels replaces the whole list and redraws every row. Each created row gets its own
 * RewardsActionAdapter, and bind passes it the level's validActions. The open or closed state
 * lives on each RewardLevel as isActionsShown, so it stays in place when a row is rebound or
 * recycled.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.RewardLevel

class RewardsLevelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty until setRewardLevels is called; the list passed in is held by reference.
     */
    private var levels: List<RewardLevel> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rewards_level, parent, false)
        // The nested adapter is attached once per inflated view, so a recycled holder keeps it and
        // bind only swaps the actions it shows.
        val actionsList = view.findViewById<RecyclerView>(R.id.rewardsLevelActionsRV)
        actionsList.adapter = RewardsActionAdapter()
        return LevelHolder(view)
    }

    override fun getItemCount(): Int = levels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes LevelHolder, so no other holder type is bound.
        when (holder) {
            is LevelHolder -> {
                holder.bind(levels[position])
            }
        }
    }

    fun setRewardLevels(rewardLevels: List<RewardLevel>) {
        levels = rewardLevels
        // Redraws every row with no diffing, so each row's open state is read again from its
        // RewardLevel.
        notifyDataSetChanged()
    }

    inner class LevelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The return type is Unit? because with() yields its last expression, the safe call on the
         * cast adapter, which is null when that adapter is not a RewardsActionAdapter.
         */
        fun bind(rewardLevel: RewardLevel): Unit? =
            with(itemView) {
                Glide.with(this)
                    .load(rewardLevel.badgeUrl)
                    .into(findViewById(R.id.rewardLevelImage))
                findViewById<TextView>(R.id.rewardLevelName).text = rewardLevel.name
                findViewById<TextView>(R.id.rewardLevelPoints).text =
                    context.getString(R.string.rewards_level_goal_points, rewardLevel.goal)
                findViewById<TextView>(R.id.rewardLevelNumber).text =
                    context.getString(R.string.reward_level_number, rewardLevel.level)

                findViewById<TextView>(R.id.rewardsLevelRewardDescription).text =
                    rewardLevel.rewardDescription

                // Visibility and arrow are set from the stored flag on each bind, so a recycled
                // view does not keep the previous level's open state.
                findViewById<ConstraintLayout>(R.id.rewardLevelActionsContainer).visibility =
                    if (rewardLevel.isActionsShown) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.rewardLevelArrow).setImageResource(
                    if (rewardLevel.isActionsShown) R.drawable.ic_green_arrow_up
                    else R.drawable.ic_green_arrow_down
                )


                // The listener is replaced on each bind so it uses this row's level. It flips the
                // flag on the model and updates the views directly without notifying the adapter.
                findViewById<ConstraintLayout>(R.id.rewardLevelContainer).setOnClickListener {
                    rewardLevel.isActionsShown = !rewardLevel.isActionsShown
                    findViewById<ConstraintLayout>(R.id.rewardLevelActionsContainer).visibility =
                        if (rewardLevel.isActionsShown) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.rewardLevelArrow).setImageResource(
                        if (rewardLevel.isActionsShown) R.drawable.ic_green_arrow_up
                        else R.drawable.ic_green_arrow_down
                    )
                }
                // The as? cast gives null for any other adapter, and then no actions are set.
                findViewById<RecyclerView>(R.id.rewardsLevelActionsRV).run {
                    (adapter as? RewardsActionAdapter)?.setRewardActions(rewardLevel.validActions)
                }
            }
    }
}
