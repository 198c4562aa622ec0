/*
 * Schedules reminders through QualavioAlarmManager and checks them against Robolectric's shadow
 * AlarmManager and NotificationManager. ReminderAlarmReceiver and RebootReceiver are fired by
 * calling onReceive directly. ShadowAlarmManager.reset clears every alarm to play the part of a
 * reboot, after which RebootReceiver must arm the stored trigger again.
 */
package com.qualavio.senior.core

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A weekly reminder is armed, fires as a notification on its channel, re-arms itself, and survives a reboot. */
class RemindersTest : AppTest() {
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the app context's AlarmManager; nextScheduledAlarm is read from it after each
     * step.
     */
    private val alarms = shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun weeklyReminderFiresAndIsReArmedAfterReboot() {
        // Three hours ahead keeps the first trigger in the future, so it is scheduled at exactly
        // that time.
        val first = DateTime.now().plusHours(3)
        QualavioAlarmManager.setWeeklyAlarm(ctx, first, true)
        assertEquals(first.millis, alarms.nextScheduledAlarm!!.triggerAtTime)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            ctx.packageManager.getComponentEnabledSetting(ComponentName(ctx, RebootReceiver::class.java)))

        ReminderAlarmReceiver().onReceive(ctx, Intent())
        val posted = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.single { it.channelId == NOTIFICATION_REMINDERS_CHANNEL_ID }
        assertEquals(ctx.getString(R.string.reminder_notification_header), shadowOf(posted).contentTitle)
        // Firing the reminder re-arms it one week on, moving the trigger from first to
        // first.plusWeeks(1).
        val next = first.plusWeeks(1)
        assertEquals(next.millis, alarms.nextScheduledAlarm!!.triggerAtTime)

        // A reboot drops every alarm; the receiver arms the stored next one again.
        org.robolectric.shadows.ShadowAlarmManager.reset()
        assertNull(alarms.nextScheduledAlarm)
        RebootReceiver().onReceive(ctx, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(next.millis, alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun dailyReminderLaterTodayFiresToday() {
        val first = DateTime.now().plusHours(3)
        // A daily time later today keeps today's trigger; after the reset and reboot, the same
        // time is armed again rather than a day later.
        QualavioAlarmManager.setDailyAlarm(ctx, first, true)
        assertEquals(first.millis, alarms.nextScheduledAlarm!!.triggerAtTime)

        org.robolectric.shadows.ShadowAlarmManager.reset()
        RebootReceiver().onReceive(ctx, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(first.millis, alarms.nextScheduledAlarm!!.triggerAtTime)
    }
}
