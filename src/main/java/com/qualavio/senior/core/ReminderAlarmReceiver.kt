package com.qualavio.senior.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R

/**
 * Triggered by the Alarm Manager at the specified alarm time.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {
    companion object {
        private val DEBUG_TAG = ReminderAlarmReceiver::class.java.name
    }
    /**
     * Triggers the notification intent (opens the app when the user taps on the notification)
     */
    override fun onReceive(context: Context, intent: Intent?) {

        // Create the content intent for the notification, which launches MainActivity
        val notificationIntent = Intent(context, MainActivity::class.java)
        // The parent stack gives MainActivity a proper back navigation when opened from the
        // notification.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(notificationIntent)
        // Request code 2 keeps this PendingIntent separate from the alarm's request code 0.
        val pendingIntent = stackBuilder.getPendingIntent(
            NOTIFICATION_MEDICINE_REMINDER_REQUEST_CODE,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel is created before notify because on Android 8+ a notification on a missing
        // channel is not shown. Re-creating an existing id leaves user-set importance unchanged.
        // resetAlarm then schedules the next reminder, since the exact alarm fires only once.
        val builder = NotificationCompat.Builder(
            context,
            NOTIFICATION_REMINDERS_CHANNEL_ID
        )
            .setContentTitle(context.getString(R.string.reminder_notification_header))
            .setSmallIcon(R.drawable.app_logo)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(pendingIntent)

        // Get an instance of the Notification manager
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create a notification channel
        val notificationChannel = NotificationChannel(
            NOTIFICATION_REMINDERS_CHANNEL_ID,
            NOTIFICATION_REMINDERS_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Set the notification channel name for Notification Manager
        notificationManager.createNotificationChannel(notificationChannel)

        // Issue the new notification (to the user)
        notificationManager.notify(NOTIFICATION_TAKE_YOUR_MEDICINE_TAG,
            NOTIFICATION_MEDICINE_REMINDER_ID,
            builder.build()
        )

        // Reset the alarm
        QualavioAlarmManager.resetAlarm(context)

    }
}
