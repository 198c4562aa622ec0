/*
 * Lists the weekdays; ordinals run from 0 for MONDAY to 6 for SUNDAY.
 */
package com.qualavio.senior.core

enum class DaysOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
