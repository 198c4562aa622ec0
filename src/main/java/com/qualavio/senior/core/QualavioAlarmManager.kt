/*
 * Schedules one medicine reminder at a time with the system AlarmManager and keeps its state in
 * one private SharedPreferences file: the next alarm time, the first alarm time, the interval name
 * and the status ordinal. The set*Alarm methods lead into setAlarm, which arms an exact wake-up
 * broadcast to ReminderAlarmReceiver, records the time and interval, marks the status ON and
 * enables RebootReceiver. Each alarm fires once, and the receiver then calls resetAlarm, which
 * reads the stored time and interval, derives the next time through calculateNextAlarm and arms
 * again. cancelAlarm rebuilds a matching PendingIntent to disarm it, marks the status OFF and
 * disables RebootReceiver.
 */
package com.qualavio.senior.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import com.qualavio.senior.MainApplication
import java.time.DayOfWeek
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.Weeks

object QualavioAlarmManager {
    /**
     * Name of the preferences file; the other keys are entries inside it.
     */
    private const val SETTINGS_ALARM_PREFERENCE_KEY = "alarm_settings"
    /**
     * Holds DateTime.toString text, which resetAlarm and RebootReceiver parse back with
     * DateTime(String).
     */
    private const val SETTINGS_NEXT_ALARM_TIME = "alarm_time"
    private const val SETTINGS_INITIAL_ALARM_TIME = "initial_alarm_time"
    private const val SETTINGS_ALARM_STATUS = "alarm_status"
    /**
     * Holds a ReminderInterval name; readers fall back to DAILY when it is missing.
     */
    private const val SETTINGS_ALARM_INTERVAL = "alarm_interval"

    private fun setAlarm(
        context: Context,
        alarmDateTime: DateTime,
        reminderInterval: String?,
        setInitialAlarm:Boolean
    ) {
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
        // Request code 0 and an intent for the same receiver make this PendingIntent match the one
        // cancelAlarm builds, so a new alarm replaces any earlier one instead of adding a second.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // RTC_WAKEUP takes wall-clock millis and wakes the device, and AllowWhileIdle lets it fire
        // during Doze; it fires only once, so repeating relies on resetAlarm.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmDateTime.millis,
            pendingIntent
        )
        setNextAlarmTimeStr(alarmDateTime.toString())
        setInitialAlarmTime(alarmDateTime.toString(), setInitialAlarm)

        val pref = getMedicineAlarmSettings()

        updateAlarmStatus(ReminderStatus.ON)

        pref.edit()
            .putString(SETTINGS_ALARM_INTERVAL, reminderInterval)
            .apply()
        // Scheduled alarms are lost on reboot, so the boot receiver is switched on while an alarm
        // is armed.
        enableRebootReceiver(context)
    }


    /**
     * A true resetInitialAlarmTime overwrites the stored first alarm time, while false keeps it.
     */
    fun setDailyAlarm(context: Context, dateTime: DateTime, resetInitialAlarmTime:Boolean): Unit {
        var initialAlarmDateTime = dateTime
        // Whole hours from dateTime to now, positive only when dateTime lies in the past.
        val hours = Duration(initialAlarmDateTime, DateTime.now()).standardHours
        // A time that has already passed moves forward by whole days to its next occurrence after
        // now, while a time still ahead is kept. For example, 5 hours ago moves one day later and
        // 30 hours ago moves two days later.
        if (!initialAlarmDateTime.isAfterNow)
            initialAlarmDateTime = initialAlarmDateTime.plusDays((hours / 24 + 1).toInt())

        setAlarm(context, initialAlarmDateTime, ReminderInterval.DAILY.name, resetInitialAlarmTime)
    }

    /**
     * The time is armed as given, with no move forward if it has already passed.
     */
    fun setWeeklyAlarm(context: Context, dateTime: DateTime, resetInitialAlarmTime:Boolean) {
        setAlarm(context, dateTime, ReminderInterval.WEEKLY.name, resetInitialAlarmTime)
    }

    fun setBiWeeklyAlarm(context: Context, dateTime: DateTime, resetInitialAlarmTime:Boolean) {
        setAlarm(context, dateTime, ReminderInterval.BIWEEKLY.name, resetInitialAlarmTime)
    }

    fun setRepeatedAlarm(context: Context, dateTime: DateTime, resetInitialAlarmTime:Boolean) {
    }

    /**
     * Returns dateTime moved forward to the next selected weekday, judged from currentDateTime and
     * the alarm's hour and minute on that day.
     */
    fun calculateNextRepeatedAlarm(
        dateTime: DateTime,
        currentDateTime: LocalDateTime,
        selectedDays: List<DayOfWeek?>?
    ): DateTime {
        val alarmTime = currentDateTime
            .withHourOfDay(dateTime.hourOfDay)
            .withMinuteOfHour(dateTime.minuteOfHour)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)


        val currentWeekDay = currentDateTime.dayOfWeek

        var daysToAdd = 0
        if (selectedDays != null) {
            var nextWeekDay: DayOfWeek? = null
            for (day in selectedDays) {
                // DayOfWeek ordinals run from MONDAY as 0 to SUNDAY as 6, so adding 1 matches
                // Joda's 1 to 7; a null entry counts as 0.
                val selectedWeekDay = day?.ordinal?.plus(1) ?: 0
                // The first day in list order that falls later this week, or today while the alarm
                // time is still ahead, wins.
                if (selectedWeekDay > currentWeekDay || (selectedWeekDay == currentWeekDay && currentDateTime.isBefore(
                        alarmTime
                    ))
                ) {
                    nextWeekDay = day
                    break
                }
            }
            if (nextWeekDay == null) {
                // No selected day is left this week, wrap around to the next week
                for (day in selectedDays) {

                    val selectedWeekDay = day?.ordinal?.plus(1) ?: 0
                    if (currentWeekDay < selectedWeekDay)
                        continue
                    // Days left in this week plus the chosen day's number reach that day next
                    // week, e.g. from Friday (5) to Monday (1) is 2 + 1 = 3 days.
                    val daysLeftInWeek = 7 - currentWeekDay
                    daysToAdd = selectedWeekDay + daysLeftInWeek
                    break
                }

            } else {
                // E.g. on Wednesday (3) at 10:00 with a 9:00 alarm and days Wednesday and Friday,
                // Wednesday fails because 9:00 has passed, so Friday gives 5 - 3 = 2.
                daysToAdd = nextWeekDay.ordinal.plus(1) - currentWeekDay
            }
        }

        // The offset is added to dateTime rather than to alarmTime; with null selectedDays the
        // result is dateTime unchanged.
        return dateTime.plusDays(daysToAdd)
    }

    /**
     * Re-arms from the stored time and interval after an alarm fires, passing false so the first
     * alarm time is kept.
     */
    fun resetAlarm(context: Context) {
        val prevAlarmTime =
            DateTime(getNextAlarmTimeStr())
        val intervalType = getAlarmInterval()
        val newAlarmTime = calculateNextAlarm(intervalType, prevAlarmTime)
        val pref = getMedicineAlarmSettings()
        setAlarm(
            context,
            newAlarmTime,
            pref.getString(SETTINGS_ALARM_INTERVAL, ReminderInterval.DAILY.name),
            false
        )
    }

    /**
     * Steps a past alarm forward by whole intervals to the first one after now; unknown or null
     * interval names return the time unchanged.
     */
    fun calculateNextAlarm(alarmInterval: String?, alarmDateTime: DateTime): DateTime {

        return when (alarmInterval) {
            ReminderInterval.DAILY.name -> {
                // E.g. an alarm that fired at 8:00 today gives 0 whole days to now, so the next is
                // 8:00 tomorrow.
                val days = Days.daysBetween(alarmDateTime, DateTime.now()).days + 1
                alarmDateTime.plusDays(days)
            }

            ReminderInterval.WEEKLY.name -> {
                val weeks = Weeks.weeksBetween(alarmDateTime, DateTime.now()).weeks + 1
                alarmDateTime.plusWeeks(weeks)
            }

            ReminderInterval.BIWEEKLY.name -> {
                // Keeps a two-week cadence from the stored time: 0 weeks passed (even) adds 2
                // weeks, and 3 weeks passed (odd) adds 4.
                var weeks = Weeks.weeksBetween(alarmDateTime, DateTime.now()).weeks
                when (abs(weeks) % 2) {
                    1 -> alarmDateTime.plusWeeks(weeks + 1)
                    else -> alarmDateTime.plusWeeks(weeks + 2)
                }
            }
            ReminderInterval.REPEATED.name -> {
                val selectedDays = listOf(DaysOfWeek.FRIDAY)
                alarmDateTime
            }

            else ->
                alarmDateTime
        }

    }

    /**
     * Reads the current state first so an already enabled receiver is not rewritten; DONT_KILL_APP
     * keeps the app's process running during the change.
     */
    private fun enableRebootReceiver(context: Context) {
        val receiver = ComponentName(context, RebootReceiver::class.java)
        val pm = context.packageManager
        if (pm.getComponentEnabledSetting(receiver) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            pm.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun disableRebootReceiver(context: Context) {
        val receiver = ComponentName(context, RebootReceiver::class.java)
        val pm = context.packageManager
        if (pm.getComponentEnabledSetting(receiver) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            pm.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }


    /**
     * Returns null when no alarm was ever set or after the settings are cleared.
     */
    fun getNextAlarmTimeStr(): String? {
        val pref = getMedicineAlarmSettings()
        val nextAlarmTime = pref.getString(SETTINGS_NEXT_ALARM_TIME, null)
        return nextAlarmTime
    }

    fun setNextAlarmTimeStr(dateTime: String?) {
        val pref = getMedicineAlarmSettings()
        pref.edit().putString(SETTINGS_NEXT_ALARM_TIME, dateTime).apply()
    }

    /**
     * Writes only when asked to or when no first time exists, so re-arming keeps the first alarm
     * time.
     */
    private fun setInitialAlarmTime(dateTime: String, resetInitialAlarmTime: Boolean){
        val pref = getMedicineAlarmSettings()
        if(resetInitialAlarmTime || !pref.contains(SETTINGS_INITIAL_ALARM_TIME)) {
            pref.edit().putString(SETTINGS_INITIAL_ALARM_TIME, dateTime).apply()
        }
    }

    /**
     * Changes only the status; any armed alarm and the boot receiver stay as they are.
     */
    fun unsetAlarm() {
        updateAlarmStatus(ReminderStatus.UNSET)
    }


    /**
     * Returns null when neither the initial nor the next time is stored.
     */
    fun getInitialAlarmTime(): String? {
        val pref = getMedicineAlarmSettings()
        var initialAlarmTime = pref.getString(SETTINGS_INITIAL_ALARM_TIME, null)
        if(!pref.contains(SETTINGS_INITIAL_ALARM_TIME) && pref.contains(SETTINGS_NEXT_ALARM_TIME)) {
            // No initial alarm time stored yet, fall back to the next alarm time and store it
            initialAlarmTime = pref.getString(SETTINGS_NEXT_ALARM_TIME, null)
            pref.edit().putString(SETTINGS_INITIAL_ALARM_TIME, initialAlarmTime).apply()
        }
        return initialAlarmTime
    }


    /**
     * Stores the enum ordinal, so reading it back depends on the order of ReminderStatus.
     */
    fun updateAlarmStatus(reminderStatus: ReminderStatus) {
        val pref = getMedicineAlarmSettings()
        pref.edit().putInt(SETTINGS_ALARM_STATUS, reminderStatus.ordinal).apply()
    }

    /**
     * Builds the same PendingIntent as setAlarm so that AlarmManager.cancel finds and removes the
     * armed alarm.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)

        // The tag and id must match those ReminderAlarmReceiver posts with, or the shown reminder
        // stays.
        notificationManager.cancel(
            NOTIFICATION_TAKE_YOUR_MEDICINE_TAG,
            NOTIFICATION_MEDICINE_REMINDER_ID
        )
        updateAlarmStatus(ReminderStatus.OFF)
        disableRebootReceiver(context)
    }


    /**
     * Reads UNSET when no status has been stored.
     */
    fun getAlarmStatus(): Int {
        val pref = getMedicineAlarmSettings()
        return pref.getInt(SETTINGS_ALARM_STATUS, ReminderStatus.UNSET.ordinal)
    }

    fun isAlarmOn(): Boolean {
        return getAlarmStatus() == ReminderStatus.ON.ordinal
    }

    fun isAlarmUnset(): Boolean {
        return getAlarmStatus() == ReminderStatus.UNSET.ordinal
    }

    /**
     * Removes every key, so the status reads UNSET afterwards; an armed system alarm is not
     * cancelled.
     */
    fun clearHTNAlarmData() {
        getMedicineAlarmSettings().edit().clear().apply()
    }
    fun getAlarmInterval(): String? {
        val pref = getMedicineAlarmSettings()
        return pref.getString(SETTINGS_ALARM_INTERVAL, ReminderInterval.DAILY.name)
    }

    /**
     * Uses the application context, so callers need no Context of their own.
     */
    fun getMedicineAlarmSettings(): SharedPreferences {
        return MainApplication.applicationContext()
            .getSharedPreferences(
                SETTINGS_ALARM_PREFERENCE_KEY,
                Context.MODE_PRIVATE
            )

    }
}
