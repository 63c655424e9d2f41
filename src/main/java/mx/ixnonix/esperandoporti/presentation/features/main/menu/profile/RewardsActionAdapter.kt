/*
 * Lists reward actions, with each row showing a points text and a description. The whole list is
 * replaced through setRewardActions, which redraws every row.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_rewards_level_explanation_actions.view.rewardActionDescription
import kotlinx.android.synthetic.main.item_rewards_level_explanation_actions.view.rewardActionPoints
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.RewardAction

class RewardsActionAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The list starts empty, so the adapter shows zero rows until actions are set.
   */
  private var mActions: List<RewardAction> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rewards_level_explanation_actions, parent, false)
    return ActionHolder(view)
  }

  override fun getItemCount(): Int = mActions.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The type check guards against any other holder type. Only ActionHolder is ever created, so
    // every row is bound.
    if (holder is ActionHolder) {
      holder.bind(mActions[position])
    }
  }

  fun setRewardActions(rewardActions: List<RewardAction>) {
    // The adapter keeps a reference to the given list rather than a copy. Because no diff is
    // computed, it requests a full redraw.
    this.mActions = rewardActions
    notifyDataSetChanged()
  }

  inner class ActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(rewardAction: RewardAction) {
      with(itemView) {
        // The point count fills the placeholder in rewards_level_action_points through getString
        // formatting.
        rewardActionPoints.text = context.getString(R.string.rewards_level_action_points, rewardAction.points)
        rewardActionDescription.text = rewardAction.description
      }
    }
  }
}
