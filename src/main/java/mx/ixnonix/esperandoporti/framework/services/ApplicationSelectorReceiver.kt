package mx.ixnonix.esperandoporti.framework.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject

/**
 * Gets the share chooser's pick (the IntentSender given to ShareHelper.sharePet) and tells the
 * observers of ObservableObject that a share was made.
 */
class ApplicationSelectorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The intent goes on to ObservableObject as received. This receiver does not check which
        // app was picked.
        ObservableObject.instance.updateValue(intent)
    }
}
