package mx.ixnonix.esperandoporti.presentation.features.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.UserRewardAction

/**
 * Shows the points and message of a single reward and closes on the OK button or on cancel. The
 * reward is kept in the arguments bundle, so the framework can re-create the dialog with it.
 */
class RewardDialogFragment()
    : DialogFragment() {

    constructor(userRewardAction: UserRewardAction) : this() {
        arguments = Bundle().apply { putParcelable("userRewardAction", userRewardAction) }
    }

    private val userRewardAction: UserRewardAction
        get() = requireArguments().getParcelable("userRewardAction")!!

    override fun getTheme(): Int  = R.style.DialogFragmentFullscreenTransparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = true
        return inflater.inflate(R.layout.dialog_fragment_user_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.dialogUserRewardTitle).apply {
            // The format string takes the reward's points as its only argument.
            text = getString(R.string.dialog_user_reward_title, userRewardAction.rewardAction.points)
        }
        requireView().findViewById<TextView>(R.id.dialogUserRewardMessage).apply {
            text = userRewardAction.rewardAction.message
        }
        requireView().findViewById<Button>(R.id.dialogUserRewardOk).setOnClickListener {
            dismiss()
        }
    }
}
