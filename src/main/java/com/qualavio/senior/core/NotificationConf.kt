/*
 * Identifiers shared by the reminder code: the channel id and name, and the tag and id that post
 * and cancel the notification.
 */
package com.qualavio.senior.core

const val NOTIFICATION_REMINDERS_CHANNEL_ID = "qualavio_reminder_channel_id"

// The user-visible name of the notification channel.
const val NOTIFICATION_REMINDERS_CHANNEL_NAME = "Qualavio Notifications"

const val NOTIFICATION_TAKE_YOUR_MEDICINE_TAG = "TAKE_YOUR_MEDICINE_NOTIFICATION"
const val NOTIFICATION_MEDICINE_REMINDER_ID = 123
const val NOTIFICATION_MEDICINE_REMINDER_REQUEST_CODE = 2
