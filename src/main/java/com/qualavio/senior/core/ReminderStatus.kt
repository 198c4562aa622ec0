/*
 * Alarm states are stored by ordinal, so reordering them changes the meaning of saved values.
 */
package com.qualavio.senior.core

enum class ReminderStatus {
    OFF,
    ON,
    UNSET
}
