package com.qualavio.senior.core

/**
 * Names are stored in preferences and compared as strings, so renaming entries breaks stored
 * intervals.
 */
enum class ReminderInterval {
    DAILY, // For every 24 hours
    WEEKLY, // For 7 days
    BIWEEKLY, // For 14 days
    REPEATED // For selected days
}
