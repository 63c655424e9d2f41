/*
 * Sets up the app process. It starts Fresco, builds the Dagger component and keeps it in a static
 * field that services and activities inject from. It then stores the FCM token asynchronously and
 * the Android device id at once, both through PreferencesHelper.
 */
package mx.ixnonix.esperandoporti.presentation

import android.app.Application
import android.provider.Settings
import android.util.Log
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.di.AppComponent
import mx.ixnonix.esperandoporti.core.di.AppModule
import mx.ixnonix.esperandoporti.core.di.DaggerAppComponent
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper

open class EPTApp : Application() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate() {
        super.onCreate()

        Fresco.initialize(this)

        // Must be assigned before any class calls EPTApp.component.inject; Application.onCreate
        // runs before activities and services are created.
        component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        component.inject(this)

        val instanceIdResult = FirebaseInstanceId.getInstance()
        // Runs later, on completion. A failed task only logs. A successful one with a null result
        // stores a null token.
        instanceIdResult.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
            override fun onComplete(task: Task<InstanceIdResult?>) {
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                    return
                }
                var token: String? = null
                val instanceIdResult = task.result
                if (instanceIdResult != null) {
                    token = instanceIdResult.token
                }
                Log.d(TAG, token ?: "")
                preferencesHelper.putString("KEY_FCM_TOKEN", token)
            }
        })

        // Stored at once, whether or not the token request succeeds.
        preferencesHelper.putString(
            "KEY_DEVICE_ID",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )
    }

    companion object {
        lateinit var component: AppComponent
    }

}
