/*
 * Turns an incoming push message into a posted system notification. onMessageReceived filters
 * messages, and getBodyData copies four data keys into a NotificationPayload. sendNotification
 * then chooses the target screen, wraps it in a PendingIntent, makes sure the channel exists and
 * posts the notification. The count field is shared across calls and serves as both the
 * notification id and the request code.
 */
package com.cyvimex.avalon.core.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.notifications.NotificationPayload
import com.cyvimex.avalon.features.activities.main.SplashActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import androidx.core.app.NotificationCompat

class FirebaseNotifications : FirebaseMessagingService() {
    /**
     * Restarts at 0 whenever a new service instance is created.
     */
    private var count = 0

    /**
     * A missing key leaves the matching payload field null, because map lookup returns null.
     */
    private fun getBodyData(remoteMessage: RemoteMessage): NotificationPayload {
        val payload = NotificationPayload()
        payload.action = remoteMessage.data["Action"]
        payload.module = remoteMessage.data["Module"]
        payload.taskId = remoteMessage.data["TaskId"]
        payload.username = remoteMessage.data["Username"]
        payload.taskId
        return payload
    }

    /**
     * Looks only at the top activity of the most recent task; an empty list or a null top activity
     * gives false.
     */
    private fun isActivityRunning(context: Context, activityClassName: String?): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(1)
        if (!tasks.isEmpty()) {
            val topActivity = tasks[0].topActivity
            if (topActivity?.className == activityClassName) {
                return true
            }
        }
        return false
    }

    private fun sendNotification(remoteMessage: RemoteMessage, payload: NotificationPayload) {
        val isLoginActive: Boolean = isActivityRunning(this, "com.cyvimex.avalon.features.activities.login.LoginActivity")
        val isContactUsActive: Boolean = isActivityRunning(this, "com.cyvimex.avalon.features.activities.contactSupport.ContactSupportActivity")
        // If either of these two screens is on top, a tap goes through SplashActivity with flat
        // string extras. Otherwise it opens GeneralFragmentActivity with the title, the whole
        // payload and a true flag.
        val notificationIntent = when (isLoginActive || isContactUsActive) {
            true -> Intent(this, SplashActivity::class.java)
                    .putExtra("frag_name", "NotificationIntent")
                    .putExtra("Action", payload.action)
                    .putExtra("Module", payload.module)
                    .putExtra("TaskId", payload.taskId)
                    .putExtra("Username", payload.username)

            else -> Intent(this, GeneralFragmentActivity::class.java)
                    .putExtra("data", remoteMessage.notification?.title)
                    .putExtra("data1", payload)
                    .putExtra("data2", true)
                    .putExtra("frag_name", "NotificationsIntent")
        }

        // If the target activity is already in the task, the activities above it are cleared and
        // the existing instance receives the new intent.
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The request code follows the notification id, so each posted notification keeps its own
        // PendingIntent and extras.
        val pIntent = PendingIntent.getActivity(
                this,
                count,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating one with an existing id updates its name and
        // description but keeps the first lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val avalonChannel = NotificationChannel("Avalon", "Avalon", NotificationManager.IMPORTANCE_HIGH).apply {
                description = remoteMessage.notification?.body.orEmpty()
                enableLights(true)
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }

            notificationManager.createNotificationChannel(avalonChannel)
        }

        NotificationCompat.Builder(this, "Avalon").run {
            setContentTitle(remoteMessage.notification?.title)
            setContentText(remoteMessage.notification?.body)
            setSmallIcon(R.mipmap.ic_launcher) //Default Notification Icon
            setAutoCancel(true)
            // The sound plays on the default stream with sonification / notification audio
            // attributes.
            setSound(soundUri)
            setColor(Color.parseColor("#FFD600"))
            setContentIntent(pIntent)
            setChannelId("Avalon")
            // On API 26 and up the channel's high importance governs; this low priority applies
            // only on older versions.
            setPriority(Notification.PRIORITY_LOW)

            // Using count as the id means the first message posts id 0 and the next id 1, so
            // notifications stack instead of replacing each other.
            notificationManager.notify(count, build())
            count++
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            // Posts only when the message carries both a non-empty data map and a notification
            // block; any other message is dropped here.
            if (remoteMessage.notification != null) {
                sendNotification(remoteMessage, getBodyData(remoteMessage))
            }
        }
    }
}
