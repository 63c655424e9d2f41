/*
 * Device record with its id and notification token, using snake_case JSON names for Gson.
 */
package mx.ixnonix.esperandoporti.data.models

import com.google.gson.annotations.SerializedName

data class Device(@SerializedName("device_id") var deviceId: String, @SerializedName("notification_token") var notificationToken: String)
