/*
 * Hosts the camera screen layout and injects a dialog helper and a reward use case. It binds the
 * helper to this activity's fragment manager on create and again on resume. It grants a reward
 * when a specific request returns.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.presentation.EPTApp

class CameraActivity : BaseActivity() {

    @Inject
    lateinit var appDialogHelper: AppDialogHelper

    @Inject
    lateinit var createUserReward: CreateUserReward

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        appDialogHelper.setFragmentManager(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        appDialogHelper.setFragmentManager(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Request code 51235 invokes the reward whatever the resultCode is, and does not pass
            // the result to super; other codes fall through to super.
            51235 -> createUserReward.invoke("EPT_RRSS")
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun layoutId(): Int = R.layout.activity_camera

}
