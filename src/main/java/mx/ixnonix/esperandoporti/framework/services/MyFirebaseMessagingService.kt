/*
 * Receives Firebase Cloud Messaging events. A new token is saved to the "EPTPreferences" store.
 * Each message that carries a notification payload bumps an unread counter in that store and is
 * then shown as a system notification, which opens the notification destination of the navigation
 * graph when tapped.
 */
package mx.ixnonix.esperandoporti.framework.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.presentation.EPTApp

class MyFirebaseMessagingService : FirebaseMessagingService() {

    var mNotificationId = 0
    val notifactions_general_id = 343

    /**
     * Whole seconds since the epoch, kept in Int range: 5,000,999 ms gives 5000. Messages posted
     * within the same second share an id, so the later one replaces the earlier.
     */
    val unique_Id_Number: Int
        get() = ((Date().time / 1000L) % Int.MAX_VALUE).toInt()


    override fun onCreate() {
        super.onCreate()
        // Injects from the component that EPTApp.onCreate builds.
        EPTApp.component.inject(this)
    }

    override fun onNewToken(s: String) {
        Log.e("FIREBASE onNewToken:", s)
        getSharedPreferences("EPTPreferences", Context.MODE_PRIVATE).edit().putString("KEY_FCM_TOKEN", s).apply()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification payloads are counted and shown. The stored counter is read and then
        // rewritten, so 0 becomes 1 on the first message.
        if (remoteMessage.notification != null) {
            getSharedPreferences("EPTPreferences", Context.MODE_PRIVATE).edit()
                .putInt(
                    "number_notif_no_read",
                    getSharedPreferences("EPTPreferences", Context.MODE_PRIVATE).getInt(
                        "number_notif_no_read",
                        0
                    ) + 1
                )
                .apply()
            showNotification(remoteMessage)
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        val notification_data_type = remoteMessage.data["<type>"] as String?

        Log.d("notification_test", "onMessageReceived: " + remoteMessage.data["type"])
        Log.d("notification_test2", "onMessageReceived: " + remoteMessage.data["resource_type"])
        val notification_data_type_id = remoteMessage.data["notification_data_type_id"]

        val pendingIntent = NavDeepLinkBuilder(this)
            .setGraph(R.navigation.graph)
            .setDestination(R.id.nav_graph_notification)
            .createPendingIntent()

        val channel_id = getString(R.string.app_name)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channel_id)
            .setSmallIcon(R.drawable.launch_logo)
            .setContentTitle(remoteMessage.notification!!.title)
            .setContentText(remoteMessage.notification!!.body)
            .setContentIntent(pendingIntent)
            .setGroup("Esperando por ti")
            .setAutoCancel(true)

        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // From Android O a notification needs a channel whose id matches the builder's. Creating a
        // channel that already exists leaves its settings unchanged, so repeating this call for
        // every message does not reset what the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channel_id,
                "Default channel",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(unique_Id_Number, notificationBuilder.build())
    }

}
