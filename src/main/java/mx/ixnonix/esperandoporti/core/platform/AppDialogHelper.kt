/*
 * Keeps a FragmentManager handed in by the caller and uses it to show the reward dialog, so
 * setFragmentManager has to run before showRewardSuccessDialog.
 */
package mx.ixnonix.esperandoporti.core.platform

import androidx.fragment.app.FragmentManager
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.presentation.features.dialogs.RewardDialogFragment

class AppDialogHelper {

    private var mFragmentManager: FragmentManager? = null

    companion object {
        private const val TAG_REWARD = "TAG_DIALOG_REWARD"
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        mFragmentManager = fragmentManager
    }

    fun showRewardSuccessDialog(userRewardAction: UserRewardAction) {
        // Without a manager the call does nothing, and every reward dialog is shown under the same
        // tag.
        mFragmentManager?.let { fm ->
            RewardDialogFragment(userRewardAction).show(fm, TAG_REWARD)
        }
    }
}
