/*
 * Re-arms the medicine reminder after the device boots, since scheduled alarms do not survive a
 * restart. It acts only when the stored status is ON and a next alarm time is stored, and it
 * routes by interval name into QualavioAlarmManager's set methods with false, so the first alarm
 * time is kept.
 */
package com.qualavio.senior.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import org.joda.time.DateTime

class RebootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action: String? = intent.action

        if (!TextUtils.isEmpty(action) && action == Intent.ACTION_BOOT_COMPLETED) {
            // On reboot check if the alarm is running and reset the alarm
            if (QualavioAlarmManager.isAlarmOn()) {
                val dateTime = QualavioAlarmManager.getNextAlarmTimeStr()
                val intervalType = QualavioAlarmManager.getAlarmInterval()

                // An empty or missing time skips re-arming, while the status stays ON.
                if (!TextUtils.isEmpty(dateTime)) {
                    when (intervalType) {
                        // Only the daily path moves a passed time forward to its next occurrence;
                        // weekly and biweekly arm the stored time unchanged.
                        ReminderInterval.DAILY.name -> QualavioAlarmManager.setDailyAlarm(
                            context,
                            DateTime(dateTime),
                            false
                        )

                        ReminderInterval.WEEKLY.name -> QualavioAlarmManager.setWeeklyAlarm(
                            context,
                            DateTime(dateTime),
                            false
                        )

                        ReminderInterval.BIWEEKLY.name -> QualavioAlarmManager.setBiWeeklyAlarm(
                            context,
                            DateTime(dateTime),
                            false
                        )

                        else -> QualavioAlarmManager.setRepeatedAlarm(
                            context,
                            DateTime(dateTime),
                            false
                        )
                    }

                }
            }
        }
    }
}
